/*
 * Puts a news item's title and description on the two lines. Unlike CricketAdapter it sets no
 * click listener, so tapping a news row does nothing.
 */
package com.melnofen.newdreamteamproguru.app.adapter;

import android.content.Context;
import android.widget.ProgressBar;

import com.melnofen.newdreamteamproguru.app.models.news.News;

import java.util.List;

public class NewsAdapter extends TwoLineAdapter<News> {

    public NewsAdapter(Context context, ProgressBar progress, List<News> news) {
        super(context, progress, news);
    }

    @Override
    void bind(Row row, News news) {
        row.text1.setText(news.getTitle());
        row.text2.setText(news.getDescription());
    }
}
