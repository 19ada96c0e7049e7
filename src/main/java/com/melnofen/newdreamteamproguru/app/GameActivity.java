/*
 * Shows one match's tabbed screen. It inflates activity_game and gives its TabLayout, with a
 * GamePagerController built from the fragment manager and the layout's tab count, to
 * MainActivity.showTabs, which links the tabs to the pager.
 */
package com.melnofen.newdreamteamproguru.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.melnofen.newdreamteamproguru.app.controller.GamePagerController;

// One match, started with the extras "gameID" and "gameDescription".
public class GameActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        MainActivity.showTabs(this, tabLayout, new GamePagerController(getSupportFragmentManager(), tabLayout.getTabCount()));
    }
}
