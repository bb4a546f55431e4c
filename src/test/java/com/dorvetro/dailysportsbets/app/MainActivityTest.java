/*
 * Starts one HttpServer on loopback when the class loads. It answers /tips.json with the status
 * and body last set by serve, answers every other path with 404, and records each requested path.
 * Each test builds the activity, pumps the main looper with idleUntil until its condition holds or
 * time runs out, then reads the views of the list rows. A pull is simulated by calling the
 * layout's private refresh listener. The loop gives no signal when it times out, so a missed
 * condition shows up only as a failed assertion afterwards.
 */
package com.dorvetro.dailysportsbets.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvetro.dailysportsbets.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs MainActivity against a tips server on loopback; each test sets its answer to /tips.json.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The server's thread appends to the list while tests read it. The volatile fields carry each
     * serve call's answer to that thread.
     */
    private static final List<String> requested = new CopyOnWriteArrayList<>();
    private static volatile int status;
    private static volatile byte[] tips;

    static {
        try {
            // Port 0 lets the system pick a free port, which is read back below to build the URL.
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                requested.add(exchange.getRequestURI().getPath());
                boolean isTips = exchange.getRequestURI().getPath().equals("/tips.json");
                // Other paths get length -1, meaning no body. An empty answer, as in the 500 test,
                // sends length 0, which HttpServer treats as a chunked body of any length.
                exchange.sendResponseHeaders(isTips ? status : 404, isTips ? tips.length : -1);
                exchange.getResponseBody().write(isTips ? tips : new byte[0]);
                exchange.close();
            });
            server.start();
            System.setProperty("tips.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        } catch (Exception e) {
            // If the server cannot start, this class fails to load and none of its tests run.
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Sets the server's answer: the given JSON, or with null the three matches of stubs/. */
    private static void serve(int code, String json) throws Exception {
        status = code;
        // With null, the body is read from stubs/tips.json relative to the working directory.
        tips = json != null ? json.getBytes() : Files.readAllBytes(Paths.get("stubs/tips.json"));
    }

    private static MainActivity open(int code, String json) throws Exception {
        serve(code, json);
        // setup() takes the activity through create, start and resume, so it is on the bus and its
        // first request has been sent by the time this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Lets results reach the paused main looper, drawing the frames that Robolectric leaves out. */
    private static void idleUntil(MainActivity activity, BooleanSupplier done) throws Exception {
        Canvas screen = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        // At most 100 rounds, each of 20 ms real sleep for the network and server threads, then
        // 100 ms of looper time so posted callbacks run.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            activity.getWindow().getDecorView().draw(screen);
        }
    }

    /** Does what the layout does when a pull has settled: shows the spinner, calls its listener. */
    private static void pullToRefresh(MainActivity activity) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is set first so tests can check that onGetDataEvent turns it off.
        activity.swipeRefreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.swipeRefreshLayout)).onRefresh();
    }

    private static String text(MainActivity activity, int row, int id) {
        return ((TextView) activity.recyclerView.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static int icon(MainActivity activity, int row) {
        ImageView view = activity.recyclerView.getChildAt(row).findViewById(R.id.matchStatus);
        // Returns 0 when no drawable is set; otherwise the resource id the drawable was created
        // from, which tests compare with R.drawable ids.
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheServersMatchesAsRows() throws Exception {
        MainActivity activity = open(200, null);
        idleUntil(activity, () -> activity.recyclerView.getChildCount() == 3
                && requested.contains("/app/uploads/league/laliga.png"));

        assertEquals("15:00", text(activity, 0, R.id.matchTime));
        assertEquals("Arsenal", text(activity, 0, R.id.homeTeamName));
        assertEquals("Valencia", text(activity, 1, R.id.awayTeamName));
        assertEquals("2.10", text(activity, 1, R.id.odds));
        assertEquals(R.drawable.correct_icon, icon(activity, 0));
        assertEquals(R.drawable.wrong_icon, icon(activity, 1));
        assertEquals(R.drawable.loading, icon(activity, 2));
        assertTrue(requested.contains("/app/uploads/league/premier.png"));
    }

    @Test
    public void showsNoStatusIconForAnotherStatus() throws Exception {
        // The status differs from the expected lowercase values only in case, and the test expects
        // no icon for it; the time 18:45:00 is expected to show as 18:45.
        MainActivity activity = open(200, "{\"matches\":[{\"matchTime\":\"18:45:00\",\"matchStatus\":\"Won\"}]}");
        idleUntil(activity, () -> activity.recyclerView.getChildCount() == 1);

        assertEquals("18:45", text(activity, 0, R.id.matchTime));
        assertEquals(0, icon(activity, 0));
    }

    @Test
    public void pullToRefreshShowsTheNewList() throws Exception {
        // An empty list still sets an adapter, which is what this first wait checks for.
        MainActivity activity = open(200, "{\"matches\":[]}");
        idleUntil(activity, () -> activity.recyclerView.getAdapter() != null);

        serve(200, null);
        pullToRefresh(activity);
        idleUntil(activity, () -> activity.recyclerView.getChildCount() == 3);

        assertEquals(3, activity.recyclerView.getChildCount());
        assertFalse(activity.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void failedRefreshShowsTheMessageAndKeepsTheList() throws Exception {
        MainActivity activity = open(200, null);
        idleUntil(activity, () -> activity.recyclerView.getChildCount() == 3);

        // A 500 with an empty body takes the non-2xx branch of loadTips.
        serve(500, "");
        pullToRefresh(activity);
        idleUntil(activity, () -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("The tips server answered 500", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.swipeRefreshLayout.isRefreshing());
        // The three rows of the first load remain, since a failure keeps the old adapter.
        assertEquals(3, activity.recyclerView.getChildCount());
    }

    @Test
    public void toolbarButtonOpensTheDrawer() throws Exception {
        MainActivity activity = open(200, "{\"matches\":[]}");
        // Clicks every ImageButton child of the toolbar, expecting the drawer toggle's button to
        // be among them.
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            if (activity.toolbar.getChildAt(i) instanceof ImageButton) {
                activity.toolbar.getChildAt(i).performClick();
            }
        }
        idleUntil(activity, () -> activity.mDrawerLayout.isDrawerOpen(GravityCompat.START));

        assertTrue(activity.mDrawerLayout.isDrawerOpen(GravityCompat.START));
    }
}
