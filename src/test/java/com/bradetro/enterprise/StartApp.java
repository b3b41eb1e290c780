/*
 * Walks through the app's first screens in one test and writes each as a numbered PNG. Native
 * graphics mode makes view.draw paint real pixels into the bitmaps. AppTest's helpers tap views,
 * move the countdown clock, start each launched screen and wait for request threads.
 */
package com.bradetro.enterprise;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bradetro.enterprise.pages.auth.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (README): BaseApp and WelcomeActivity under Robolectric against the backend stand-in, following
 * the screens the app itself starts (consent, countdown, Login, then the main screen after logging in as the seed
 * user) and saving a PNG of each under target/screens/. Not part of the test run: `mvn test -Dtest=StartApp`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    private int shot;

    @Test
    public void start() throws Exception {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The consent dialog is taken to be the latest dialog shown while the welcome screen was
        // set up.
        Dialog consent = ShadowDialog.getLatestDialog();
        save("welcome-consent", consent.getWindow().getDecorView());
        click(consent.findViewById(R.id.tv_agree));
        save("welcome-countdown", welcome.getWindow().getDecorView());
        // Four seconds of looper time let the countdown finish and start the login screen.
        advance(4000);
        Activity login = next(welcome);
        save("login", login.getWindow().getDecorView());
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        // 13800000000 has the 11-digit form that TextUtil.isMobile accepts, and tapping login
        // sends the request from another thread.
        click(login.findViewById(R.id.tv_login));
        // peekNextStartedActivity leaves the intent in place for next() to take.
        waitFor(() -> org.robolectric.Shadows.shadowOf(login).peekNextStartedActivity() != null);
        Activity main = next(login);
        // Sleeping 200 ms of real time and then idling the looper once gives the main screen's
        // requests time to land.
        waitFor(() -> { Thread.sleep(200); return true; });
        save("main", main.getWindow().getDecorView());
        ViewGroup bar = main.findViewById(R.id.oneBottomLayout);
        // The tabs at child indexes 1, 3 and 4 are saved as main-tab2, main-tab4 and main-tab5.
        for (int tab : new int[]{1, 3, 4}) {
            click(bar.getChildAt(tab));
            waitFor(() -> { Thread.sleep(300); return true; });
            save("main-tab" + (tab + 1), main.getWindow().getDecorView());
        }
    }

    private void save(String name, View view) throws Exception {
        waitFor(() -> true);
        // A view not yet laid out falls back to 1080 by 1920, so the bitmap is never zero-sized.
        int w = view.getWidth() > 0 ? view.getWidth() : 1080, h = view.getHeight() > 0 ? view.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // ++shot numbers the files in capture order, e.g. 01-welcome-consent.png, and PNG ignores
        // the quality value of 100.
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", ++shot, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved: target/screens/" + String.format("%02d-%s.png", shot, name));
    }
}
