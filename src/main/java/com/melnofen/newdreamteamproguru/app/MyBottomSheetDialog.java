/*
 * Collects six contest-code fields in a bottom sheet and posts them through the Retrofit API. The
 * submit button reads the EditTexts in FIELDS order and stops at the first blank one, marking it
 * with an error. Otherwise it hands the trimmed values to submit, which enqueues insertContestCode
 * and shows a toast when the reply comes. GameTest fills the sheet by index through FIELDS, so
 * that order is shared with the tests.
 */
package com.melnofen.newdreamteamproguru.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melnofen.newdreamteamproguru.app.api.RetrofitClient;
import com.melnofen.newdreamteamproguru.app.models.teamimages.TeamImageResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyBottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * The order is the contract: values[i] becomes the i-th argument of insertContestCode in
     * submit, so reordering this array means changing that call too.
     */
    static final int[] FIELDS = {R.id.application_name, R.id.contest_code, R.id.entry_code,
            R.id.winning_amount, R.id.total_team, R.id.total_winners};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.bottom_sheet_contest_code, container, false);

        view.findViewById(R.id.submit).setOnClickListener(button -> {
            String[] values = new String[FIELDS.length];
            // The loop stops at the first blank field, so later blank fields get no error until
            // this one is filled. Because of trim, a value of only spaces counts as blank: " "
            // typed in total_winners gives "" and an error, and nothing is sent.
            for (int i = 0; i < FIELDS.length; i++) {
                EditText field = view.findViewById(FIELDS[i]);
                values[i] = field.getText().toString().trim();
                if (values[i].isEmpty()) {
                    field.setError(getString(R.string.required));
                    return;
                }
            }
            submit(values);
        });
        return view;
    }

    private void submit(String[] values) {
        // The sheet may be gone when the answer comes.
        Context context = requireContext().getApplicationContext();
        // The values are passed by position, so values[0] is application_name and values[5] is
        // total_winners. enqueue returns at once, and on Android Retrofit runs the callbacks on
        // the main thread.
        Call<TeamImageResponse> call = RetrofitClient.getInstance().getApi().insertContestCode(
                values[0], values[1], values[2], values[3], values[4], values[5]);
        call.enqueue(new Callback<TeamImageResponse>() {
            @Override
            public void onResponse(Call<TeamImageResponse> call, Response<TeamImageResponse> response) {
                Toast.makeText(context, R.string.contest_code_added, Toast.LENGTH_SHORT).show();
                // The reply can come after the user has closed the sheet, so dismiss runs only
                // while the fragment is still added. GameTest waits for this dismissal as its sign
                // that the server answered.
                if (isAdded()) dismiss();
            }

            @Override
            public void onFailure(Call<TeamImageResponse> call, Throwable t) {
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
