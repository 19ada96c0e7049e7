/*
 * Loads the football list from a GET endpoint as the view is created and shows it in a vertical
 * RecyclerView through a FootballAdapter, with a spinner visible while waiting. Both view fields
 * are set before the request starts because the callbacks use them.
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
import com.melnofen.newdreamteamproguru.app.adapter.FootballAdapter;
import com.melnofen.newdreamteamproguru.app.api.Api;
import com.melnofen.newdreamteamproguru.app.api.RetrofitClient;
import com.melnofen.newdreamteamproguru.app.models.football.Football;
import com.melnofen.newdreamteamproguru.app.models.football.FootballResponse;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FootballFragment extends Fragment {

    private RecyclerView recyclerView;
    private SpinKitView progress;

    /**
     * Android re-creates fragments through a public no-argument constructor, so it has to remain.
     */
    public FootballFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_football, container, false);

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        progress = view.findViewById(R.id.progress);

        loadFootballData();
        return view;
    }

    private void loadFootballData() {
        Api api = RetrofitClient.getInstance().getApi();
        Call<FootballResponse> call = api.footballApi();
        // On Android, Retrofit delivers both callbacks on the main thread, so the views can be
        // updated in them.
        call.enqueue(new Callback<FootballResponse>() {
            @Override
            public void onResponse(Call<FootballResponse> call, Response<FootballResponse> response) {

                // A null body, as for a non-2xx reply, skips the update and leaves the spinner
                // visible.
                if (response.body() != null) {
                    List<Football> football = response.body().getFootball();
                    // getContext() is used here where the other list fragments pass getActivity().
                    // Both return the host while the fragment is attached and null after it
                    // detaches. The spinner is handed to the adapter.
                    recyclerView.setAdapter(new FootballAdapter(getContext(), progress, football));
                }

            }

            @Override
            public void onFailure(Call<FootballResponse> call, Throwable t) {
                progress.setVisibility(View.GONE);
                // The spinner is hidden in every case, but the toast is shown only while the
                // fragment is attached, because getActivity() is null after it detaches.
                if (isAdded()) Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
