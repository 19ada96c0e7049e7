/*
 * One contest code as Gson reads it. JSON keys such as application_name fill the private fields of
 * the same name by reflection, so renaming a field breaks the mapping. Every value is a String,
 * counts and amounts included, and a key missing from the reply leaves its field null.
 */
package com.melnofen.newdreamteamproguru.app.models.contestcode;

public class ContestCode {

    private String application_name;
    private String contest_code;
    private String entry_code;
    private String winning_amount;
    private String total_team;
    private String total_winners;

    public String getApplication_name() {
        return application_name;
    }

    public String getContest_code() {
        return contest_code;
    }

    public String getEntry_code() {
        return entry_code;
    }

    public String getWinning_amount() {
        return winning_amount;
    }

    public String getTotal_team() {
        return total_team;
    }

    public String getTotal_winners() {
        return total_winners;
    }
}
