/*
 * Robolectric tests of the home screen. They check that the tabs follow the pager, that the
 * cricket, news and football tabs list the server's matches and news and hide their spinners, and
 * that a failed cricket request shows its error as a toast.
 */
package com.melnofen.newdreamteamproguru.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.net.ServerSocket;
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
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Only the page-change listener that showTabs adds can move the tab when the pager alone
        // moves.
        assertEquals(1, tabLayout.getSelectedTabPosition());
    }

    @Test
    public void cricketTabListsMatchesAndHidesSpinner() {
        assertEquals(Arrays.asList("India vs Australia | First ODI, Mumbai",
                "England vs South Africa | Second T20, Leeds"), rows(activity, 0));
        // The adapter hides the spinner when it is built, so GONE shows that the list arrived.
        assertEquals(View.GONE, page(activity, 0).findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void newsTabListsNews() {
        assertEquals("Rain delays final | The final moves to its reserve day.", rows(activity, 1).get(2));
    }

    @Test
    public void footballTabListsMatches() {
        // Football is page 2, which doesn't sit next to page 0, so the tab is selected first to
        // have its page created.
        tabLayout.getTabAt(2).select();
        assertEquals(Arrays.asList("Arsenal vs Chelsea | Premier League, London",
                "Barcelona vs Sevilla | La Liga, Barcelona"), rows(activity, 2));
    }

    @Test
    public void failedCricketRequestToastsItsMessage() throws Exception {
        server.stop(0);
        // Holds port 8080 open without answering while one activity is built and destroyed.
        try (ServerSocket silent = new ServerSocket(8080)) {
            Robolectric.buildActivity(MainActivity.class).setup().destroy();
        }
        // Port 8080 is free again by now, so this activity's cricket request fails, and the
        // spinner turning GONE shows that the failure was handled.
        View progress = page(Robolectric.buildActivity(MainActivity.class).setup().get(), 0).findViewById(R.id.progress);
        idleUntil(() -> progress.getVisibility() == View.GONE);
        // The toast shows the failure's message, and the test expects it to name localhost, the
        // host in RetrofitClient's base URL.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("localhost"));
    }
}
