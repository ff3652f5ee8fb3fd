package com.bramerio.rj.ai.nefisyemektarifleri;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/**
 * The host's part under Robolectric: starts the launcher activity as Android does, lays a screen
 * out and lets its queued work run.
 */
final class AppHost {

    static ActivityController<MainActivity> launcher() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, intent);
    }

    /** Lets the screen's layout passes run until pages and lists have made their children. */
    static <T extends Activity> T show(T activity) {
        for (int i = 0; i < 3; i++) {
            activity.getWindow().getDecorView().requestLayout();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** Waits for work on other threads, such as Glide's decoding, for at most ten seconds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }
}
