/*
 * Starts the app's launcher activity under Robolectric with background tasks run inline. It then
 * walks the visible view tree of the home screen and prints each clickable view with its id and
 * text, and each grid with its tile names. Nothing is asserted; the console output is the result.
 */
package com.jalrera.text.over.photo.textonphoto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.AdsHelper;

/**
 * The start command, not a test: `mvn -B test -Dtest=AppLauncher` takes the launcher activity from
 * the manifest, creates it under Robolectric and prints the home screen's buttons and grid.
 * -DserviceUrl=... points the promoted-apps list at a running LocalServer.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        if (System.getProperty("serviceUrl") != null) AdsHelper.serviceUrl = System.getProperty("serviceUrl");
        // Each AsyncTask runs at once on the calling thread, so work started during setup has
        // finished before the screen is printed.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The start screen comes from the manifest's launcher entry for this package, not from a
        // class named here.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        System.out.println("Launcher activity: " + launch.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Home screen: " + home.getTitle());
        print(home.findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        // Invisible or gone views are skipped along with their whole subtrees.
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        // Tiles are built by asking the adapter for a fresh view at each position rather than
        // reading on-screen children, so tiles beyond the visible area are listed too.
        if (view instanceof GridView) {
            Adapter tiles = ((GridView) view).getAdapter();
            int count = tiles == null ? 0 : tiles.getCount();
            System.out.println(indent + "grid " + id + ": " + count + " tiles");
            for (int i = 0; i < count; i++) {
                TextView name = tiles.getView(i, null, (ViewGroup) view).findViewById(R.id.appname);
                System.out.println(indent + "  tile " + (i + 1) + ": " + name.getText());
            }
        } else if (view.isClickable()) {
            // A clickable view is a leaf here: its children are not visited, and its label comes
            // from text().
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + " \"" + text(view) + "\"");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    /**
     * Prefers a TextView's text, then the content description, then the joined labels of all
     * descendants.
     */
    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view.getContentDescription() != null) return view.getContentDescription().toString();
        StringBuilder text = new StringBuilder();
        // The loop also checks for ViewGroup, so a plain view with no text and no description
        // yields an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
