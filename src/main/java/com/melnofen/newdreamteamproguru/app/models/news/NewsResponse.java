/*
 * Holds the news list under the JSON key news; null if the key is absent.
 */
package com.melnofen.newdreamteamproguru.app.models.news;

import java.util.List;

public class NewsResponse {

    private List<News> news;

    public List<News> getNews() {
        return news;
    }
}
