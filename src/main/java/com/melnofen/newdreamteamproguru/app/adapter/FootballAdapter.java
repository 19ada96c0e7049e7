/*
 * Reuses CricketAdapter as it stands for Football items, which extend Cricket, so football rows
 * bind and open GameActivity in the same way.
 */
package com.melnofen.newdreamteamproguru.app.adapter;

import android.content.Context;
import android.widget.ProgressBar;

import com.melnofen.newdreamteamproguru.app.models.football.Football;

import java.util.List;

public class FootballAdapter extends CricketAdapter {

    public FootballAdapter(Context context, ProgressBar progress, List<Football> football) {
        super(context, progress, football);
    }
}
