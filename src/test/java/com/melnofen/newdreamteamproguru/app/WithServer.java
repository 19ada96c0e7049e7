/*
 * Base of the Robolectric tests. Before each test it starts the content server on port 8080, the
 * port in RetrofitClient's base URL, and stops it afterwards. Its helpers find a pager page by its
 * fragment tag, drive the main looper until a condition holds, and read the two-line rows of a
 * page's list.
 */
package com.melnofen.newdreamteamproguru.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The stand-in server runs on the app's port around each test.
@RunWith(RobolectricTestRunner.class)
public abstract class WithServer {

    /**
     * Visible to the test classes, which stop it themselves to make requests fail.
     */
    HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServer.start(8080);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    // Runs the main looper until the condition holds, for ten seconds at most.
    static void idleUntil(BooleanSupplier condition) {
        // The condition is checked before any idling, so one that already holds returns at once.
        // The deadline is wall-clock time, not looper time.
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Advances the paused main looper's clock 20 ms and runs what falls due, which
            // delivers callbacks and toasts posted from network threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    // The pager makes the shown page and its neighbours.
    static View page(FragmentActivity activity, int position) {
        // The tag has the form FragmentPagerAdapter gives its pages, "android:switcher:" plus the
        // pager id and position. A page not yet created gives null here, and getView then throws a
        // NullPointerException.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position).getView();
    }

    // The page's rows, once it shows any: "text1 | text2".
    static List<String> rows(FragmentActivity activity, int position) {
        RecyclerView list = page(activity, position).findViewById(R.id.recyclerView);
        // Waits only until the first row appears; rows laid out later, and rows off screen, are
        // not collected.
        idleUntil(() -> list.getChildCount() > 0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each child must hold text1 and text2 as TwoLineAdapter rows do; a bare ImageView row
            // from TeamImageAdapter would throw here.
            rows.add(((TextView) row.findViewById(android.R.id.text1)).getText() + " | "
                    + ((TextView) row.findViewById(android.R.id.text2)).getText());
        }
        return rows;
    }
}
