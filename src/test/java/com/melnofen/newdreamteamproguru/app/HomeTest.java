package com.melnofen.newdreamteamproguru.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melnofen.newdreamteamproguru.app.controller.HomePagerController;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends WithServer {

    private MainActivity activity;
    private TabLayout tabLayout;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tabLayout = activity.findViewById(R.id.tabLayout);
    }

    @Test
    public void launcherShowsHomeTabsJoinedToPages() {
        ViewPager viewPager = activity.findViewById(R.id.viewPager);
        assertTrue(viewPager.getAdapter() instanceof HomePagerController);
        assertEquals("Football", tabLayout.getTabAt(2).getText());
        tabLayout.getTabAt(2).select();
        assertEquals(2, viewPager.getCurrentItem());
        viewPager.setCurrentItem(1);
        assertEquals(1, tabLayout.getSelectedTabPosition());
    }

    @Test
    public void cricketTabListsMatchesAndHidesSpinner() {
        assertEquals(Arrays.asList("India vs Australia | First ODI, Mumbai",
                "England vs South Africa | Second T20, Leeds"), rows(activity, 0));
        assertEquals(View.GONE, page(activity, 0).findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void newsTabListsNews() {
        assertEquals("Rain delays final | The final moves to its reserve day.", rows(activity, 1).get(2));
    }

    @Test
    public void footballTabListsMatches() {
        tabLayout.getTabAt(2).select();
        assertEquals(Arrays.asList("Arsenal vs Chelsea | Premier League, London",
                "Barcelona vs Sevilla | La Liga, Barcelona"), rows(activity, 2));
    }

    @Test
    public void failedCricketRequestToastsItsMessage() {
        server.stop(0);
        Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("localhost"));
    }
}
