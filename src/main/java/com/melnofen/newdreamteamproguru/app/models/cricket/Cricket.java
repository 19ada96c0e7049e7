/*
 * One match as Gson reads it; id is passed on to GameActivity as the "gameID" extra.
 */
package com.melnofen.newdreamteamproguru.app.models.cricket;

public class Cricket {

    private String id;
    private String title;
    private String description;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
