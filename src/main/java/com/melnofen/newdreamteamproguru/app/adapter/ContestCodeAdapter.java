/*
 * Fills the two-line list with contest codes. The first line formats the app name and contest code
 * through R.string.contest_code_title. The second formats the entry code, winning amount, team
 * count and winner count through contest_code_details.
 */
package com.melnofen.newdreamteamproguru.app.adapter;

import android.content.Context;
import android.widget.ProgressBar;

import com.melnofen.newdreamteamproguru.app.R;
import com.melnofen.newdreamteamproguru.app.models.contestcode.ContestCode;

import java.util.List;

public class ContestCodeAdapter extends TwoLineAdapter<ContestCode> {

    public ContestCodeAdapter(Context context, ProgressBar progressBar, List<ContestCode> contestCodes) {
        super(context, progressBar, contestCodes);
    }

    @Override
    void bind(Row row, ContestCode code) {
        // With the values GameTest submits, the two lines read "MyTeam: AB12" and "Entry E1,
        // winning 100, teams 5, winners 2".
        row.text1.setText(context.getString(R.string.contest_code_title, code.getApplication_name(), code.getContest_code()));
        row.text2.setText(context.getString(R.string.contest_code_details, code.getEntry_code(),
                code.getWinning_amount(), code.getTotal_team(), code.getTotal_winners()));
    }
}
