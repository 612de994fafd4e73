/*
 * Starts the server replacement first, then builds the chosen activity, pumps the main looper for
 * about a second so answers from other threads are applied, and writes the visible view tree. The
 * screenshot comes last inside its own catch, so the text dump exists even where native drawing is
 * unavailable. The dump walks the tree depth first, one line per visible view.
 */
package com.evmetro.znj;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

/**
 * The start command (README): starts the server replacement, opens the launcher, or the activity
 * named by -Dscreen, under Robolectric and writes its window to target/screen.png (x86_64) and its view tree to
 * target/screen.txt. Not named *Test, so the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShowScreen {

    @Test
    public void show() throws Exception {
        // Must run before the activity is built, so znj.server is set before the app makes its
        // HTTP client.
        TestServer.get();
        String name = System.getProperty("screen", "com.evmetro.znj.main.MainActivity");
        // A class that is not an Activity throws here; a missing class throws from forName.
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
        // 50 rounds of 20 ms: posted callbacks run on each idle, and the sleeps give request
        // threads time to answer.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        View root = activity.getWindow().getDecorView();

        // Written before drawing, so a failure in the screenshot leaves the text dump intact.
        try (PrintWriter out = new PrintWriter(new File("target/screen.txt"), "UTF-8")) {
            dump(root, "", out);
        }
        System.out.println("view tree: target/screen.txt");
        try {
            // A zero-sized root throws from createBitmap; the catch below reports it like a
            // missing native graphics mode.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            System.out.println("screenshot: target/screen.png");
        } catch (Throwable noNativeGraphics) {
            System.out.println("no screenshot on this machine: " + noNativeGraphics);
        }
    }

    private static void dump(View view, String indent, PrintWriter out) {
        // INVISIBLE and GONE views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // An id set in code (no package byte, e.g. setId(8)) names no resource.
        String id = view.getId() == View.NO_ID ? "" : " #" + (view.getId() >>> 24 == 0 ? "" + view.getId()
                : view.getResources().getResourceEntryName(view.getId()));
        // Also covers TextView subclasses such as Button and EditText.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level adds two spaces of indent.
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
