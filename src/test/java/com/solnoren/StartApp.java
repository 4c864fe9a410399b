/*
 * Starts the app from its launcher entry under Robolectric and reports where it lands, without
 * asserting anything. Once the stub server is up, the splash is launched with a launcher intent
 * and two seconds of looper time pass. The reached screen is then drawn into a PNG and described
 * on standard output.
 */
package com.solnoren;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubs.server.StubServer;

/**
 * The README's start command (not part of the test run): starts the server stand-in, launches the
 * manifest's launcher activity under Robolectric, lets the splash run and reports the screen
 * reached: its class, its visible texts and a PNG under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        StubServer server = AppDriver.startServer();
        // The finally block stops the server even if launching or drawing throws.
        try {
            AppDriver.installFirebase();
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName("com.solnoren", "com.solnoren.ui.splash.SplashActivity");
            Activity splash = AppDriver.launch(com.solnoren.ui.splash.SplashActivity.class, launcher);
            // Two seconds is the splash delay StartJobTest measures, after which follow yields the
            // screen the splash moved to.
            AppDriver.idleFor(Duration.ofMillis(2000));
            Activity screen = AppDriver.follow(splash);
            View decor = screen.getWindow().getDecorView();
            // Sized from the laid-out decor view, so the PNG matches the w360dp-h640dp-xhdpi
            // window.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // The start.png system property can move the output; mkdirs creates any missing parent
            // folders.
            File png = new File(System.getProperty("start.png", "target/start-screen.png"));
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Server stand-in: " + server.baseUrl());
            System.out.println("Screen reached: " + screen.getClass().getName());
            System.out.println("Visible texts: " + AppDriver.visibleTexts(screen));
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            AppDriver.stop(server);
        }
    }
}
