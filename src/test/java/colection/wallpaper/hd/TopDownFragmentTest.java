/*
 * Robolectric tests that run MainActivity and its TopDownFragment against a local ImageServer,
 * which answers from the stubs folder and records each request as one "status method path" line.
 * serve() gives each test a fresh server with an empty log, and stop() ends it. Launch.start opens
 * the activity with a category, and Launch.show idles until the grid has loaded.
 */
package colection.wallpaper.hd;

import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TopDownFragmentTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private ImageServer server;

    @Before
    public void serve() throws IOException {
        // ImageServer also points the JVM's http proxy at itself, so the app's feed and image URLs
        // are answered from this folder.
        server = new ImageServer(new File("stubs"));
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void showsTheCategorysTopDownloadsInAFourColumnGrid() throws Exception {
        MainActivity activity = Launch.start("nature");
        RecyclerView grid = Launch.show(activity, 0);

        // The first request is the feed, with a path built from the category,
        // /background/<bgType>/xml/<bgType>_down.xml, and it comes before any thumbnail.
        assertEquals("200 GET /background/nature/xml/nature_down.xml", server.served.get(0));
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(4, grid.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertNotNull(((ImageView) grid.getChildAt(i)).getDrawable());
        }
        // Under the ad stubs every ad load fails as no fill, and the banner must then end GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void startsWithHottrendsWhenNoCategoryIsGiven() throws Exception {
        RecyclerView grid = Launch.show(Launch.start(null), 0);

        assertEquals("hottrends", Global.bgType);
        assertEquals("200 GET /background/hottrends/xml/hottrends_down.xml", server.served.get(0));
        assertEquals(3, grid.getAdapter().getItemCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rotatingBeforeTheFeedLoadsClosesTheOldDialogAndLoadsTheNewScreen() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        Dialog oldDialog = ShadowDialog.getLatestDialog();
        // recreate() replaces the activity while the feed is still loading. The old dialog must be
        // closed, and the new screen must still get the three hottrends items.
        controller.recreate();

        assertFalse(oldDialog.isShowing());
        assertEquals(3, Launch.show(controller.get(), 0).getAdapter().getItemCount());
    }

    @Test
    public void fetchesNothingOffline() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network, getActiveNetworkInfo returns null, so ConnectionDetector reports
        // offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = Launch.start("nature");
        // There is no loaded grid to wait for, so it idles a fixed 20 rounds of 50 ms, about one
        // second, long enough for a fetch to reach the server.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }

        assertEquals(Collections.emptyList(), server.served);
        assertNull(((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void brokenFeedsEndInAGridOfTheItemsReadBeforeTheFault() throws Exception {
        assertEquals(0, Launch.show(Launch.start("iphone"), 0).getAdapter().getItemCount());

        // The first server is stopped here, and the field then holds the new one, which @After
        // stops. The new server also points the proxy port at itself.
        server.stop();
        File folder = temp.newFolder("background", "nature", "xml");
        String item = "<item><id>%d</id><thumbnail>http://images.example/background/nature/thumb/1.png</thumbnail>"
                + "<imgview>v</imgview><type>t</type>%s</item>";
        // Item 2 has no like, so reading the feed breaks there and only item 1 is kept; item 3 is
        // never reached.
        Files.write(new File(folder, "nature_down.xml").toPath(), ("<items>" + String.format(item, 1, "<like>1</like>")
                + String.format(item, 2, "") + String.format(item, 3, "<like>3</like>") + "</items>").getBytes("UTF-8"));
        new File(temp.getRoot(), "background/nature/thumb").mkdirs();
        Files.copy(Paths.get("stubs/background/nature/thumb/1.png"), temp.getRoot().toPath().resolve("background/nature/thumb/1.png"));
        server = new ImageServer(temp.getRoot());

        assertEquals(1, Launch.show(Launch.start("nature"), 0).getAdapter().getItemCount());
    }

    @Test
    public void gridSpacingGivesTopSpacingToTheFirstRowAndSpreadsTheSidesByColumn() {
        RecyclerView.ItemDecoration decoration = new TopDownFragment().new GridSpacingItemDecoration(4, 8, true);
        // getChildAdapterPosition reads each bare View's position from its tag, so no adapter or
        // layout is needed.
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication()) {
            @Override
            public int getChildAdapterPosition(View child) {
                return (Integer) child.getTag();
            }
        };
        for (int position = 0; position < 8; position++) {
            View cell = new View(parent.getContext());
            cell.setTag(position);
            Rect offsets = new Rect();
            decoration.getItemOffsets(offsets, cell, parent, null);
            int column = position % 4;
            // For position 5 the column is 1, giving left 8-2=6, top 0 (second row), right 4 and
            // bottom 8; position 0 gives left 8, top 8 and right 2. Within a column, left plus
            // right is always 10, and one column's right plus the next column's left is 8.
            assertEquals(new Rect(8 - 2 * column, position < 4 ? 8 : 0, 2 * column + 2, 8), offsets);
        }
    }
}
