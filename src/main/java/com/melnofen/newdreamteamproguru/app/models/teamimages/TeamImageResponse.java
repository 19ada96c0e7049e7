/*
 * Holds the banner list under the JSON key cricketTeamBanner; TeamImageAdapter shows the entries
 * in this order.
 */
package com.melnofen.newdreamteamproguru.app.models.teamimages;

import java.util.List;

public class TeamImageResponse {

    private List<TeamImage> cricketTeamBanner;

    public List<TeamImage> getCricketTeamBanner() {
        return cricketTeamBanner;
    }
}
