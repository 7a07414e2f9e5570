/*
 * Holds the launch, polling and text helpers that SponsoredActivityTest imports, plus a test that
 * launches the app and prints what the sponsors screen ends up showing.
 */
package com.melnovel.rioters;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app in its host here, Robolectric, as Android does from the manifest's launcher, and prints what the
 * sponsors screen shows once the list is in. With the stub server running: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Registers PicassoProvider under the package-prefixed authority before the activity loads
     * pictures. setup() takes the activity through create, start, resume and visible. The cast
     * throws if the manifest's launcher is another class.
     */
    static SponsoredActivity launch() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.melnovel.rioters.com.squareup.picasso");
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (SponsoredActivity) Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /**
     * Runs up to 500 rounds, each sleeping 10 ms of real time and then running 10 ms of
     * main-looper tasks, about five seconds at most. It returns without error if the condition
     * never holds.
     */
    static void idleUntil(BooleanSupplier shown) throws InterruptedException {
        for (int i = 0; i < 500 && !shown.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void start() throws Exception {
        SponsoredActivity activity = launch();
        GridView grid = activity.findViewById(R.id.SponsoredgridView);
        View animationView = activity.findViewById(R.id.animationView);
        // Stops at whichever outcome comes first: rows, the empty-list animation or a toast.
        idleUntil(() -> grid.getChildCount() > 0 || animationView.getVisibility() == View.VISIBLE
                || ShadowToast.getLatestToast() != null);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            System.out.println(text(cell, R.id.SponsoredName) + " | " + text(cell, R.id.SponsoredMoney) + " | "
                    + text(cell, R.id.spDate));
        }
        if (animationView.getVisibility() == View.VISIBLE) {
            System.out.println("No sponsors: the no-data animation shows");
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
