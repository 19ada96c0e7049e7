/*
 * Fetches the news list from a GET endpoint when the view is created and shows it in a vertical
 * RecyclerView through a NewsAdapter, with a SpinKit spinner visible meanwhile. onCreateView
 * stores both views in fields before it starts the request, because the callbacks read them.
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
import com.melnofen.newdreamteamproguru.app.adapter.NewsAdapter;
import com.melnofen.newdreamteamproguru.app.api.Api;
import com.melnofen.newdreamteamproguru.app.api.RetrofitClient;
import com.melnofen.newdreamteamproguru.app.models.news.News;
import com.melnofen.newdreamteamproguru.app.models.news.NewsResponse;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsFragment extends Fragment {

    private RecyclerView recyclerView;
    private SpinKitView progress;

    /**
     * A public no-argument constructor lets Android re-create the fragment after state
     * restoration.
     */
    public NewsFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_news, container, false);

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        progress = view.findViewById(R.id.progress);
        loadNewsData();

        return view;
    }

    private void loadNewsData() {
        Api api = RetrofitClient.getInstance().getApi();
        Call<NewsResponse> call = api.newsApi();
        // Retrofit runs the call in the background and, on Android, invokes the callbacks on the
        // main thread.
        call.enqueue(new Callback<NewsResponse>() {
            @Override
            public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response) {

                // A null body, as for a non-2xx reply, means no adapter is set and the spinner
                // keeps showing.
                if (response.body() != null) {
                    List<News> news = response.body().getNews();
                    // The spinner is passed to the adapter rather than hidden in this callback.
                    recyclerView.setAdapter(new NewsAdapter(getActivity(), progress, news));
                }
            }

            @Override
            public void onFailure(Call<NewsResponse> call, Throwable t) {
                progress.setVisibility(View.GONE);
                // Without the isAdded() check, getActivity() could be null here after the fragment
                // detaches.
                if (isAdded()) Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
