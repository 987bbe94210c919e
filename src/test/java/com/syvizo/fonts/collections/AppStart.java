/*
 * Starts the app the way a device launcher does and captures the screen it ends on. launch()
 * resolves this package's launcher activity and builds it under Robolectric. It then follows each
 * activity that the screen starts within the same package, keeping the last one that is not
 * finishing. savePng() lays a view out if needed, draws it on white and writes a PNG. The start()
 * test chains the two and prints what it found.
 */
package com.syvizo.fonts.collections;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The app's start with Robolectric as the host (README): launches the manifest's launcher activity, follows the
 * screens it forwards to inside this app, prints the activity that is showing and saves a PNG of its window.
 * Run: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** Starts the launcher and follows the in-app activities it opens; returns the one left showing, or null. */
    public static Activity launch() throws Exception {
        // The application instance Robolectric created for the manifest, whose package name scopes
        // every lookup below.
        android.app.Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application started: " + app.getClass().getName());
        // A device always has a current keyboard: until the user picks this one, it is the platform's own.
        if (Settings.Secure.getString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD) == null) {
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "com.android.inputmethod.latin/.LatinIME");
        }
        // setPackage keeps the query to this app's own launcher entries.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        // With no launcher entry, launch() returns null, and start() then prints that no screen is
        // showing.
        if (launchers.isEmpty()) {
            System.out.println("The manifest declares no launcher activity yet.");
            return null;
        }
        // Only the first match is used; setClassName reuses the same intent, so the MAIN action
        // and LAUNCHER category stay on it.
        Intent intent = main.setClassName(app, launchers.get(0).activityInfo.name);
        Activity showing = null;
        // The cap of 10 steps ends the walk even if screens keep forwarding to each other; a null
        // intent ends it earlier.
        for (int step = 0; step < 10 && intent != null; step++) {
            Class<? extends Activity> type;
            try {
                type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("Not in the build yet: " + intent.getComponent().getClassName());
                // A class that cannot be loaded ends the walk; showing keeps the last screen found
                // so far.
                break;
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            // Runs work posted during setup, such as a delayed forward, so its startActivity is
            // recorded before the checks below.
            ShadowLooper.idleMainLooper();
            Activity activity = controller.get();
            System.out.println("Started: " + type.getName() + (activity.isFinishing() ? " (finished)" : ""));
            // A forwarding screen that called finish() is not kept. For example, if a splash
            // finishes and starts a dashboard, the dashboard becomes showing on the next step.
            if (!activity.isFinishing()) {
                showing = activity;
            }
            // Starts are recorded on the application first; only if it has none is the activity's
            // own record checked.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            // Only an explicit intent naming a class in this package is followed. An implicit
            // intent, or one for another package, is printed and stops the walk.
            intent = next != null && next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName()) ? next : null;
            if (next != null && intent == null) {
                System.out.println("It asks the system for: " + next);
            }
        }
        return showing;
    }

    /** Saves a PNG of the view under target/. */
    public static File savePng(View view, String name) throws Exception {
        // A width of 0 means the view was never laid out, so it is measured at exactly 1080 wide
        // and at most 1920 tall, then placed at that size.
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Math.max(1, …) keeps createBitmap from getting a zero size, which it rejects.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        // Transparent parts of the window come out white in the PNG.
        bitmap.eraseColor(0xFFFFFFFF);
        view.draw(new Canvas(bitmap));
        File file = new File("target", name);
        // The target folder is relative to the working directory and is created if absent.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void start() throws Exception {
        Activity showing = launch();
        // A null result ends the test without failing it.
        if (showing == null) {
            System.out.println("No screen is showing.");
            return;
        }
        System.out.println("Showing: " + showing.getClass().getName());
        // The decor view is the window's root, so the PNG covers the whole window rather than only
        // the content layout.
        System.out.println("PNG: " + savePng(showing.getWindow().getDecorView(), "app-start.png").getAbsolutePath());
    }
}
