/*
 * Holds the match list under the JSON key cricket; null if the key is absent.
 */
package com.melnofen.newdreamteamproguru.app.models.cricket;

import java.util.List;

public class CricketResponse {

    private List<Cricket> cricket;

    public List<Cricket> getCricket() {
        return cricket;
    }
}
