/*
 * Checks the exit screen under Robolectric: its grid lists the apps in the static
 * StartActivity.shuffledApps list or, when that list is empty, the JSON stored in default shared
 * preferences under StartActivity.APP_GRID_BACK_KEY. The yes button finishes the screen without
 * starting anything, while the no button starts the home screen with FLAG_ACTIVITY_CLEAR_TOP and
 * then finishes.
 */
package com.jalrera.text.over.photo.textonphoto.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.GridView;

import com.jalrera.text.over.photo.textonphoto.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppInfo;

/** X1: the exit screen, opened by the home screen's back. */
@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {

    @After
    public void tearDown() {
        // shuffledApps is static, so apps added by one test would otherwise still be listed by the
        // next.
        StartActivity.shuffledApps.clear();
    }

    private static Exit_Activity open() {
        // setup() drives create, start and resume, so the grid is filled before the test reads it;
        // the intent carries the clear-top flag that the home screen's back sends.
        return Robolectric.buildActivity(Exit_Activity.class,
                new Intent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).setup().get();
    }

    @Test
    public void showsTheKeptAppsAndYesClosesTheApp() {
        for (String name : new String[]{"Kept 1", "Kept 2"}) {
            AppInfo info = new AppInfo();
            info.appName = name;
            StartActivity.shuffledApps.add(info);
        }
        Exit_Activity exit = open();
        assertEquals(2, ((GridView) exit.findViewById(R.id.list_exit)).getAdapter().getCount());
        exit.findViewById(R.id.btnyes).performClick();
        assertTrue(exit.isFinishing());
        assertNull(shadowOf(exit).getNextStartedActivity());
    }

    @Test
    public void withoutKeptAppsShowsTheStoredListAndNoReturnsHome() {
        // commit() writes synchronously, so the stored list is there before the screen reads it;
        // the JSON uses the appName field of AppInfo.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(StartActivity.APP_GRID_BACK_KEY, "[{\"appName\":\"Stored\"}]").commit();
        Exit_Activity exit = open();
        GridView grid = exit.findViewById(R.id.list_exit);
        assertEquals("Stored", ((Exit_Activity.AdAdapter) grid.getAdapter()).items.get(0).appName);

        exit.findViewById(R.id.btnno).performClick();
        Intent home = shadowOf(exit).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), home.getComponent().getClassName());
        // Masking keeps only the clear-top bit, so other flags set on the intent do not fail the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(exit.isFinishing());
    }
}
