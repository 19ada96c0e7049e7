package com.melnofen.newdreamteamproguru.app.models.cricket;

// A match as the server lists it; football matches have the same fields.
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
