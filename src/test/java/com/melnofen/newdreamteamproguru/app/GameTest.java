/*
 * Robolectric tests of the match screen against the content server that WithServer starts before
 * each test. Each test opens GameActivity for match "1" with the description "First ODI", then
 * checks the preview, contest-code and team tabs. Replies and images arrive on other threads, so
 * the tests wait with idleUntil instead of asserting at once, and they find pages through
 * WithServer.page.
 */
package com.melnofen.newdreamteamproguru.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class GameTest extends WithServer {

    private GameActivity game;

    @Before
    public void openMatchOne() {
        // Also called partway through a test to open a fresh screen, which makes the tabs fetch
        // their lists from the server again.
        game = Robolectric.buildActivity(GameActivity.class, new Intent(RuntimeEnvironment.getApplication(), GameActivity.class)
                .putExtra("gameID", "1").putExtra("gameDescription", "First ODI")).setup().get();
    }

    @Test
    public void tappedMatchRowOpensItsGameScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // rows waits until the cricket list has drawn, so the click below lands on a bound row;
        // child 1 is the second match.
        rows(activity, 0);
        ((RecyclerView) page(activity, 0).findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
        // The second cricket row is "England vs South Africa | Second T20, Leeds", so its extras
        // must carry id "2" and that description.
        assertEquals("2", started.getStringExtra("gameID"));
        assertEquals("Second T20, Leeds", started.getStringExtra("gameDescription"));
    }

    @Test
    public void previewShowsTheDescription() {
        assertEquals("First ODI", ((TextView) page(game, 0).findViewById(R.id.textView)).getText().toString());
    }

    @Test
    public void codesTabWithoutCodesSaysSo() {
        View codes = page(game, 1);
        // The codes reply comes asynchronously, so the test waits for the no-codes text and then
        // checks that the spinner was hidden as well.
        idleUntil(() -> codes.findViewById(R.id.txt_no_codes_available).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, codes.findViewById(R.id.progressBar).getVisibility());
    }

    /**
     * Opens the sheet from the codes tab and waits until the fragment manager holds it under its
     * tag. It then fills the fields in FIELDS order and presses submit. Passing fewer values
     * leaves the later fields empty.
     */
    private Fragment submitSheet(String... values) {
        page(game, 1).findViewById(R.id.add_your_contest_btn).performClick();
        idleUntil(() -> game.getSupportFragmentManager().findFragmentByTag("My Bottom Sheet Dialog") != null);
        Fragment sheet = game.getSupportFragmentManager().findFragmentByTag("My Bottom Sheet Dialog");
        for (int i = 0; i < values.length; i++) {
            ((EditText) sheet.getView().findViewById(MyBottomSheetDialog.FIELDS[i])).setText(values[i]);
        }
        sheet.getView().findViewById(R.id.submit).performClick();
        return sheet;
    }

    @Test
    public void codesAddedFromTheSheetAreListedNextTime() {
        Fragment sheet = submitSheet("MyTeam", "AB12", "E1", "100", "5", "2");
        // The sheet dismisses itself only in onResponse, so its removal shows that the server
        // answered.
        idleUntil(() -> !sheet.isAdded());
        assertEquals("Contest code added", ShadowToast.getTextOfLatestToast());
        openMatchOne();
        // Traced through ContestCodeAdapter: the title line "MyTeam: AB12" and the details line
        // "Entry E1, winning 100, teams 5, winners 2", joined by rows with " | ".
        assertEquals(Arrays.asList("MyTeam: AB12 | Entry E1, winning 100, teams 5, winners 2"), rows(game, 1));
    }

    @Test
    public void emptyFieldGetsAnErrorAndNothingIsSent() throws Exception {
        // The last value is a single space, which trim makes empty, so total_winners gets the
        // error and the click handler returns before submit.
        Fragment sheet = submitSheet("MyTeam", "AB12", "E1", "100", "5", " ");
        assertNotNull(((EditText) sheet.getView().findViewById(R.id.total_winners)).getError());
        // Allows time for a request, had one gone out, to reach the server before the list is
        // fetched again.
        Thread.sleep(300);
        openMatchOne();
        // Reusing this check proves that the server still lists no codes.
        codesTabWithoutCodesSaysSo();
    }

    @Test
    public void teamShowsOnlyThatMatchsBanners() {
        ((TabLayout) game.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // Selecting tab 2 first has the pager create that page, because it doesn't sit next to
        // page 0.
        RecyclerView list = page(game, 2).findViewById(R.id.recyclerView);
        // Waits for both rows and both bitmaps, because each image loads on its own thread and
        // they can finish in either order.
        idleUntil(() -> list.getChildCount() == 2 && image(list, 0) != null && image(list, 1) != null);
        // Match 1's banners are 64 and 48 wide; the others 40 and 24.
        assertEquals(64 + 48, image(list, 0).getIntrinsicWidth() + image(list, 1).getIntrinsicWidth());
    }

    @Test
    public void failedTeamRequestHidesSpinnerAndToasts() {
        codesTabWithoutCodesSaysSo();
        // The codes check above has already waited for the codes tab's request to finish, so only
        // the team tab's request meets the stopped server.
        server.stop(0);
        ((TabLayout) game.findViewById(R.id.tabLayout)).getTabAt(2).select();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        // The test expects this spinner to be INVISIBLE after a failure, where the other lists
        // check for GONE.
        assertEquals(View.INVISIBLE, page(game, 2).findViewById(R.id.progress).getVisibility());
    }

    /**
     * Null while that row's download is still running, or when nothing could be decoded.
     */
    private static Drawable image(RecyclerView list, int row) {
        return ((ImageView) list.getChildAt(row)).getDrawable();
    }
}
