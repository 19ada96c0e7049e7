/*
 * Loads the cricket list from a GET endpoint when the view is created and shows it in a vertical
 * RecyclerView through a CricketAdapter. A SpinKit spinner is visible while the request runs. The
 * callback reads both view fields, which onCreateView stores before it starts the request.
 */
package com.melnofen.newdreamteamproguru.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnofen.newdreamteamproguru.app.R;
import com.melnofen.newdreamteamproguru.app.adapter.CricketAdapter;
import com.melnofen.newdreamteamproguru.app.api.Api;
import com.melnofen.newdreamteamproguru.app.api.RetrofitClient;
import com.melnofen.newdreamteamproguru.app.models.cricket.Cricket;
import com.melnofen.newdreamteamproguru.app.models.cricket.CricketResponse;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CricketFragment extends Fragment {

    private RecyclerView recyclerView;
    private SpinKitView progress;

    /**
     * Android re-creates fragments through a public no-argument constructor, so this constructor
     * must stay.
     */
    public CricketFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_cricket, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        progress = view.findViewById(R.id.progress);
        // Called last so that recyclerView and progress are already set when the callback uses
        // them.
        loadCricketData();
        return view;
    }

    private void loadCricketData() {
        Api api = RetrofitClient.getInstance().getApi();
        Call<CricketResponse> call = api.cricketApi();
        // On Android, Retrofit runs the request off the main thread and delivers both callbacks on
        // the main thread, so the callbacks can touch the views directly.
        call.enqueue(new Callback<CricketResponse>() {
            @Override
            public void onResponse(Call<CricketResponse> call, Response<CricketResponse> response) {

                // A null body, as for a non-2xx reply, leaves the list empty and the spinner
                // showing.
                if (response.body() != null) {
                    List<Cricket> cricket = response.body().getCricket();
                    // The spinner goes to the adapter together with the list rather than being
                    // hidden here.
                    recyclerView.setAdapter(new CricketAdapter(getActivity(), progress, cricket));
                }

            }

            @Override
            public void onFailure(Call<CricketResponse> call, Throwable t) {
                // Network and parsing failures hide the spinner and, while attached, toast the message.
                progress.setVisibility(View.GONE);
                if (isAdded()) Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
