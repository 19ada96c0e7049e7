/*
 * Reply to the contest-code list request: a message and the codes. contestCodes stays null when
 * the reply's list is null or missing, so callers must check it before use.
 */
package com.melnofen.newdreamteamproguru.app.models.contestcode;

import java.util.List;

public class ContestCodeDetails {

    private String message;
    private List<ContestCode> contestCodes;

    public String getMessage() {
        return message;
    }

    public List<ContestCode> getContestCodes() {
        return contestCodes;
    }
}
