/*
 * Starts the app from a reset stub server and launches the launcher or deep-link intent through
 * Ui. It then pumps the main looper and launches each activity the app starts, until 20 rounds in
 * a row start none. The last screen launched, plus any dialog still showing, is printed as text
 * and drawn into one PNG.
 */
package com.raldania.commander;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start, as Android does it: the Application, then the launcher activity with the launcher intent
 * (or the deep link given as -Dlink=...), following every screen it starts. Leaves target/start.png of
 * the screen reached and prints its visible text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Resets the server to its seed data and clears the event bus and Session singletons, so
        // state from earlier tests does not carry over.
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        String link = System.getProperty("link", "");
        // An empty property means a normal launch; setPackage limits resolution to this app's
        // launcher activity.
        Intent intent = link.isEmpty()
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        Activity top = Ui.launch(intent);
        // quiet counts rounds in a row with no new activity, and any start resets it to 0.
        for (int quiet = 0; quiet < 20; ) {
            // An always-true condition makes await idle the main looper once, running what replies
            // posted.
            TestServer.await(() -> true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                top = Ui.launch(next);
                quiet = 0;
            } else {
                quiet++;
            }
        }
        View screen = top.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A latest dialog that was already dismissed is ignored.
        View over = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        System.out.println("screen: " + top.getClass().getName() + (over != null ? " (dialog on top)" : ""));
        printText(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (over != null) {
            printText(over);
            // Dims the screen with translucent black, then centres the dialog: a 1080-wide screen
            // and 900-wide dialog give an x offset of 90.
            canvas.drawColor(0x99000000);
            canvas.translate((screen.getWidth() - over.getWidth()) / 2f, (screen.getHeight() - over.getHeight()) / 2f);
            over.draw(canvas);
        }
        File png = new File("target/start.png");
        // FileOutputStream does not create the target directory, so it must already exist.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
    }

    private static void printText(View view) {
        // A view that is not visible hides its whole subtree, and texts print depth-first.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printText(((ViewGroup) view).getChildAt(i));
        }
    }
}
