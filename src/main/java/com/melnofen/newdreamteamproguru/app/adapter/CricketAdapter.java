/*
 * Puts each match's title and description on the two lines and sets a click listener that starts
 * GameActivity with the match's id and description. Taking List<? extends Cricket> lets
 * FootballAdapter pass a List<Football> unchanged.
 */
package com.melnofen.newdreamteamproguru.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ProgressBar;

import com.melnofen.newdreamteamproguru.app.GameActivity;
import com.melnofen.newdreamteamproguru.app.models.cricket.Cricket;

import java.util.List;

// Cricket and football rows; a tap opens that match's game screen.
public class CricketAdapter extends TwoLineAdapter<Cricket> {

    public CricketAdapter(Context context, ProgressBar progress, List<? extends Cricket> matches) {
        super(context, progress, matches);
    }

    @Override
    void bind(Row row, Cricket match) {
        row.text1.setText(match.getTitle());
        row.text2.setText(match.getDescription());
        // The listener is set again on every bind, so a recycled row always opens the match it
        // shows now, not the one it held before.
        row.itemView.setOnClickListener(view -> context.startActivity(new Intent(context, GameActivity.class)
                .putExtra("gameID", match.getId()).putExtra("gameDescription", match.getDescription())));
    }
}
