/*
 * Selects each home tab in turn, so that its page exists, and prints the tab's title followed by
 * its rows in the "text1 | text2" form from WithServer.rows. rows waits up to ten seconds for each
 * list and then throws, so a tab that stays empty fails the run.
 */
package com.melnofen.newdreamteamproguru.app;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

// The start: with the stand-in server running, opens the app under Robolectric and prints each home tab.
public class StartApp extends WithServer {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabLayout = activity.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Selecting before reading has the pager create the page, which rows looks up by its
            // fragment tag.
            tabLayout.getTabAt(i).select();
            System.out.println(tabLayout.getTabAt(i).getText() + ":");
            for (String row : rows(activity, i)) {
                System.out.println("  " + row);
            }
        }
    }
}
