/*
 * One news item as Gson reads it: a title and a description, each null if missing.
 */
package com.melnofen.newdreamteamproguru.app.models.news;

public class News {

    private String title;
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
