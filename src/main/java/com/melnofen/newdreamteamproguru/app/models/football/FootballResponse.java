/*
 * Holds the list under the JSON key football; Gson builds Football objects for its entries.
 */
package com.melnofen.newdreamteamproguru.app.models.football;

import java.util.List;

public class FootballResponse {

    private List<Football> football;

    public List<Football> getFootball() {
        return football;
    }
}
