/*
 * Starts the stub back end on a free port, points the app at it through the tcapp.server property,
 * and launches one activity under Robolectric with native graphics. The activity comes from
 * start.activity or, when that is unset or empty, from the package's LAUNCHER entry. The main
 * looper is then idled for about three seconds so server replies land before the view tree is
 * printed and drawn to a PNG. The server is stopped in finally, whatever fails.
 */
package com.briravio.tcApp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briravio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.List;

/**
 * The app's start command (README): starts the replacement back end, points the app at it through
 * {@code tcapp.server}, launches the LAUNCHER activity (or {@code -Dstart.activity=<class>}), prints the
 * visible views with their ids and texts, and writes a screenshot to target/start.png (or {@code -Dstart.png}).
 * Its name keeps it out of a plain {@code mvn test}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the server choose a free port, and getUrl reports the address actually
        // bound.
        StubServer server = StubServer.start(0);
        // The property is set before any activity is built, so the app sees the stub server from
        // its first request.
        System.setProperty("tcapp.server", server.getUrl());
        try {
            String name = System.getProperty("start.activity");
            if (name == null || name.isEmpty()) {
                // Asks the package manager for this package's MAIN/LAUNCHER activities and takes
                // the first; an empty result makes get(0) throw.
                Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
                List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                        .queryIntentActivities(main, 0);
                name = found.get(0).activityInfo.name;
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
            Activity activity = Robolectric.buildActivity(cls).setup().get();
            // Idles the main looper every 20 ms for 3000 ms of wall-clock time, so replies posted
            // by server threads are handled before the dump.
            long end = System.currentTimeMillis() + 3000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            View decor = activity.getWindow().getDecorView();
            System.out.println("=== START " + name + " against " + server.getUrl());
            print(decor, "");
            // The bitmap matches the laid-out decor view; at w360dp and xhdpi (density 2) the
            // width is 720 pixels.
            Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bmp));
            // Without start.png the image goes to target/start.png relative to the working
            // directory.
            String png = System.getProperty("start.png", "target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("=== screenshot " + bmp.getWidth() + "x" + bmp.getHeight() + " -> " + png);
        } finally {
            server.stop();
        }
    }

    private static void print(View v, String indent) {
        // A view that is not VISIBLE is skipped with all its children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        // Only positive ids are looked up; getResourceEntryName throws for ids without a resource
        // name, which the catch absorbs.
        if (v.getId() != View.NO_ID && v.getId() > 0) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Exception ignored) {
                // an id without a name
            }
        }
        // Text is printed only when non-empty, then every line ends with the view's size in
        // pixels.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        line.append(" [").append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
