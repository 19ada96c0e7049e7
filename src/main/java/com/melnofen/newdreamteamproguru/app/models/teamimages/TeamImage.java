/*
 * One banner; image is the URL that TeamImageAdapter downloads.
 */
package com.melnofen.newdreamteamproguru.app.models.teamimages;

public class TeamImage {

    private String image;

    public String getImage() {
        return image;
    }
}
