// Stand-in for the device: the launcher, run under Robolectric (the Android host here). It starts the
// image server's stand-in on stubs/ (or -Dfeeds=FOLDER), starts MainActivity with -Dcategory, lets the
// feed and the thumbnails load, prints what the screen shows; -Dshot=FILE.png saves a screenshot.
package colection.wallpaper.hd;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        ImageServer server = new ImageServer(new File(System.getProperty("feeds", "stubs")));
        MainActivity activity = start(System.getProperty("category"));
        RecyclerView grid = show(activity, 2000);
        View banner = activity.findViewById(R.id.adView);
        System.out.println("category: " + Global.bgType + ", banner: "
                + (banner.getVisibility() == View.GONE ? "GONE" : "VISIBLE")
                + ", cells: " + grid.getChildCount() + ", requests served: " + server.served.size());
        String shot = System.getProperty("shot");
        if (shot != null) {
            View window = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(shot)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + shot);
        }
        server.stop();
    }

    /** Starts MainActivity as the launcher does, with the category as its extra when one is given. */
    static MainActivity start(String category) {
        // A device launcher sends ACTION_MAIN with CATEGORY_LAUNCHER and no extras; this intent
        // instead names the class and may carry bgType.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (category != null) {
            intent.putExtra("bgType", category);
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Idles the main looper until the grid has its adapter and each cell its image (or 10 s pass), then for settleMs more. */
    static RecyclerView show(MainActivity activity, long settleMs) throws InterruptedException {
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < 200 && !loaded(grid); i++) {
            // On a device the main looper runs by itself. Under Robolectric, queued main-thread
            // tasks run only when this loop idles the looper, and the sleep gives real time to
            // Picasso's background loads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(settleMs));
        return grid;
    }

    private static boolean loaded(RecyclerView grid) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((ImageView) grid.getChildAt(i)).getDrawable() == null) {
                return false;
            }
        }
        return grid.getAdapter() != null;
    }
}
