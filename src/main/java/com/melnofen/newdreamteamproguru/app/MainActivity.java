/*
 * Shows the home screen: it sets activity_main, then links its TabLayout to the ViewPager through
 * showTabs with a HomePagerController. GameActivity reuses showTabs with its own adapter. showTabs
 * looks the pager up in the activity's content view, so setContentView must run before it.
 */
package com.melnofen.newdreamteamproguru.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melnofen.newdreamteamproguru.app.controller.HomePagerController;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        showTabs(this, tabLayout, new HomePagerController(getSupportFragmentManager(), tabLayout.getTabCount()));
    }

    // Joins the tabs and the pager's pages.
    static void showTabs(AppCompatActivity activity, TabLayout tabLayout, PagerAdapter controller) {
        // If the layout lacks R.id.viewPager this is null, and setAdapter below throws a
        // NullPointerException.
        ViewPager viewPager = activity.findViewById(R.id.viewPager);
        viewPager.setAdapter(controller);
        // A listener for each direction: a swipe moves the tab indicator and a tap moves the
        // pager. With only one of them, the other direction would fall out of step; HomeTest moves
        // the pager and checks the selected tab.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }
}
