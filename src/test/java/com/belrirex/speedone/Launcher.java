/*
 * Follows the app from its launcher entry through every activity hand-off, then reports the screen
 * the chain settles on. Each round resolves the current intent to a class, builds and sets up that
 * activity, and then polls the main looper for the next activity it starts. The last activity
 * built is the one that gets printed and drawn. The printTexts walk and the PNG write both read
 * that activity's decor view.
 */
package com.belrirex.speedone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The host's part of the README's start command (not one of the tests): resolves the launcher
 * activity from the manifest, starts it and each activity it hands over to, runs the main looper,
 * then prints the resumed activity's class and texts and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        Activity activity = null;
        while (intent != null) {
            // Only the class name comes from the match. The intent itself, with any extras, goes
            // to buildActivity, so each screen receives what the previous one sent.
            String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
            activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            intent = null;
            // Polls for up to 3 s in 20 ms steps. If a screen starts nothing within that window,
            // the chain ends there, so a hand-off that waits longer than 3 s on a reply leaves the
            // earlier screen as the result.
            for (long end = System.currentTimeMillis() + 3000; intent == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
                // Idling runs queued main-looper work, which is where posted startActivity calls
                // happen.
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
        // activity cannot be null here, because the launcher intent makes the loop run at least
        // once.
        System.out.println("Resumed: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The width and height come from the layout pass that setup() ran. createBitmap rejects a
        // zero size, so the view must have been laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the JVM working directory, so a target directory must
        // exist there.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/screen.png");
    }

    private static void printTexts(View view) {
        // Depth-first, parent before children. Subclasses of TextView such as buttons also print,
        // but only when they are shown and their text is non-empty.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
