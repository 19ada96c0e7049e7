/*
 * Fetches the banner images for one game and lists them through a TeamImageAdapter. The game id is
 * read from the host activity's intent extras. It is parsed to an int for the form POST, and the
 * unparsed string is also passed to the adapter.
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
import com.melnofen.newdreamteamproguru.app.adapter.TeamImageAdapter;
import com.melnofen.newdreamteamproguru.app.api.Api;
import com.melnofen.newdreamteamproguru.app.api.RetrofitClient;
import com.melnofen.newdreamteamproguru.app.models.teamimages.TeamImageResponse;
import com.github.ybq.android.spinkit.SpinKitView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamFragment extends Fragment {

    private RecyclerView recyclerView;
    private SpinKitView progress;
    /**
     * Set before the request is enqueued and read in the callback when the adapter is built.
     */
    private String gameID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_team, container, false);

        progress = view.findViewById(R.id.progress);

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // If the key is missing, no request is made and the spinner stays visible. getExtras()
        // must not be null.
        if (getActivity().getIntent().getExtras().containsKey("gameID")) {

            gameID = getActivity().getIntent().getExtras().getString("gameID", "");
            Api api = RetrofitClient.getInstance().getApi();

            // parseInt turns "42" into 42, but throws NumberFormatException for a non-numeric id,
            // including the empty default.
            Call<TeamImageResponse> call = api.teamImageApi(Integer.parseInt(gameID));
            call.enqueue(new Callback<TeamImageResponse>() {
                @Override
                public void onResponse(Call<TeamImageResponse> call, Response<TeamImageResponse> response) {
                    // A null body, as for a non-2xx reply, skips both steps and leaves the spinner
                    // shown.
                    if (response.body() != null) {
                        recyclerView.setAdapter(new TeamImageAdapter(getActivity(), response.body().getCricketTeamBanner(), gameID));
                        // INVISIBLE keeps the spinner's layout space, unlike the GONE used by the
                        // other list fragments.
                        progress.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<TeamImageResponse> call, Throwable t) {
                    progress.setVisibility(View.INVISIBLE);
                    // The toast is shown only while the fragment is attached, because
                    // getActivity() is null after it detaches.
                    if (isAdded()) Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
        return view;
    }
}
