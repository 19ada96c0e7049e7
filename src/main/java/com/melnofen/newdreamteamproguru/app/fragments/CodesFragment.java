/*
 * Shows the contest codes fetched from the server in a vertical list, and opens a bottom-sheet
 * dialog when the add button is pressed. onCreateView binds the views into fields and then calls
 * loadCodes. loadCodes enqueues a form POST. Depending on the message in the reply, the callback
 * either hands the codes and the progress bar to a ContestCodeAdapter, or shows the no-codes text
 * and hides the bar.
 */
package com.melnofen.newdreamteamproguru.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnofen.newdreamteamproguru.app.MyBottomSheetDialog;
import com.melnofen.newdreamteamproguru.app.R;
import com.melnofen.newdreamteamproguru.app.adapter.ContestCodeAdapter;
import com.melnofen.newdreamteamproguru.app.api.Api;
import com.melnofen.newdreamteamproguru.app.api.RetrofitClient;
import com.melnofen.newdreamteamproguru.app.models.contestcode.ContestCode;
import com.melnofen.newdreamteamproguru.app.models.contestcode.ContestCodeDetails;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CodesFragment extends Fragment {

    TextView txt_no_codes_available;
    ProgressBar progressBar;
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_codes, container, false);

        view.findViewById(R.id.add_your_contest_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                MyBottomSheetDialog dialog = new MyBottomSheetDialog();
                // The dialog is shown through the host activity's fragment manager, so
                // getActivity() must be non-null when the button is tapped.
                dialog.show(getActivity().getSupportFragmentManager(), "My Bottom Sheet Dialog");
            }
        });

        txt_no_codes_available = view.findViewById(R.id.txt_no_codes_available);
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Runs only after the three view fields are set, because the asynchronous callbacks write
        // to them.
        loadCodes();

        return view;
    }

    private void loadCodes() {

        Api api = RetrofitClient.getInstance().getApi();
        // The placeholder value only fills the one form field the endpoint requires.
        Call<ContestCodeDetails> call = api.displayContestCode("Dummy");

        call.enqueue(new Callback<ContestCodeDetails>() {
            @Override
            public void onResponse(Call<ContestCodeDetails> call, Response<ContestCodeDetails> response) {

                // body() is null for a non-2xx HTTP reply; in that case nothing on screen changes
                // and the bar stays visible.
                if (response.body() != null) {

                    // The server's exact message text picks the branch. Any other message leaves
                    // the list empty and the progress bar as it is.
                    if (response.body().getMessage().equals("Contest Codes Available")) {
                        List<ContestCode> contestCodes = response.body().getContestCodes();
                        // The progress bar is passed to the adapter instead of being hidden here.
                        recyclerView.setAdapter(new ContestCodeAdapter(getActivity(), progressBar, contestCodes));
                    } else if (response.body().getMessage().equals("Contest Codes Not Available")) {
                        txt_no_codes_available.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<ContestCodeDetails> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // isAdded() guards the toast because getActivity() is null once the fragment is
                // detached. The bar is hidden in every case because the field still holds the
                // view.
                if (isAdded()) Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
