/*
 * Starts the content server on the port taken from the api_host string, then launches
 * SplashActivity and feeds the intent it started into MainActivity. For each of the four tabs it
 * clicks the tab, lets the looper run for three seconds of wall time, draws the whole window into
 * a bitmap and saves it as a PNG named after the page. The server is stopped in finally, so a
 * failing page still frees the port.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import jpkj.xiangce.tuku.R;

import server.ContentServer;

/**
 * The start command (see README): starts the content server, runs the launcher through to the main
 * screen and writes a PNG of each of the four pages under target/pages/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        String host = RuntimeEnvironment.getApplication().getString(R.string.api_host);
        // Uri.getPort gives -1 when the host string names no port.
        ContentServer server = ContentServer.start(Uri.parse(host).getPort());
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    shadowOf(splash).getNextStartedActivity()).setup().get();
            String[] names = {"home", "material", "game", "mine"};
            int[] tabs = {R.id.tabHome, R.id.tabMaterial, R.id.tabGame, R.id.tabMine};
            File dir = new File("target/pages");
            dir.mkdirs();
            for (int i = 0; i < tabs.length; i++) {
                main.findViewById(tabs[i]).performClick();
                long end = System.currentTimeMillis() + 3000;
                // The condition is wall-clock time, so each page gets three real seconds for its
                // loads to finish.
                Pump.until(() -> System.currentTimeMillis() > end);
                View root = main.getWindow().getDecorView();
                // With the 360x640 dp screen at xhdpi (2 px per dp), the window is 720x1280 px,
                // which sets the bitmap size.
                Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bmp));
                File out = new File(dir, names[i] + ".png");
                try (FileOutputStream fos = new FileOutputStream(out)) {
                    // Quality 100 has no effect on PNG, which is lossless.
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                }
                System.out.println("page " + names[i] + " -> " + out.getAbsolutePath());
            }
        } finally {
            server.stop();
        }
    }
}
