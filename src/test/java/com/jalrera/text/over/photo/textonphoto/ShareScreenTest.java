/*
 * Robolectric tests for the share screen, which runs after a save. Before each test a 30 by 20
 * JPEG is written into the app folder and its path is placed in the static
 * AdsHelper.savedImagePath. start() then opens ShareActivity without extras and runs the main
 * looper 600 ms ahead. The first test checks the preview and the chooser, Instagram and WhatsApp
 * intents, each carrying a FileProvider URI with read permission, plus the home and album buttons.
 * The second follows the rate dialog across three screens: later asks again, rate now opens the
 * store and no further dialog appears.
 */
package com.jalrera.text.over.photo.textonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.jalrera.text.over.photo.textonphoto.splash.StartActivity;
import com.jalrera.text.over.photo.textonphoto.splash.newmycreation.ShareActivity;
import com.jalrera.text.over.photo.textonphoto.splash.newmycreation.moment.MyAlbumActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import unnamed.AdsHelper;
import unnamed.StorageUtil;

/** SH1: the share screen as the editor opens it after a save. */
@RunWith(RobolectricTestRunner.class)
public class ShareScreenTest {
    /**
     * Robolectric's application context, used for storage, preferences and the package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Content URIs for the saved picture must carry this provider authority.
     */
    private static final String AUTHORITY = "com.jalrera.text.over.photo.textonphoto.provider";

    @Before
    public void saveAPicture() throws Exception {
        // FileProvider keeps the roots it read for the JVM; each test has another storage folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The cache field is not public, so reflection has to open it before it can be read and
        // cleared.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The name is fixed so that assertCarriesThePicture can check the exact path in the shared
        // URI.
        File saved = new File(StorageUtil.getAppFolder(app), "TextonPhoto_1_20240102030405.jpg");
        try (FileOutputStream out = new FileOutputStream(saved)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // start() passes no extras, so the picture goes through this static path; forget() clears
        // it after each test.
        AdsHelper.savedImagePath = saved.getPath();
    }

    @After
    public void forget() {
        AdsHelper.savedImagePath = null;
    }

    private ShareActivity start() {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        // Running the main looper 600 ms forward lets delayed work the screen posts run before the
        // test reads the screen or the latest dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return share;
    }

    private void assertCarriesThePicture(Intent send) {
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(AUTHORITY, picture.getAuthority());
        // The URI path joins the provider root name app_folder, the app_name string and the saved
        // file name, so it changes if any of these change.
        assertEquals("/app_folder/" + app.getString(R.string.app_name) + "/TextonPhoto_1_20240102030405.jpg",
                picture.getPath());
        // Without the read grant, the receiving app could not open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void sharesCarryThePictureAndInstalledAppsAloneAreOffered() throws Exception {
        ShareActivity share = start();
        ImageView picture = share.findViewById(R.id.imgShare);
        // Polls at most 100 times, 20 ms apart, about 2 s in all. Glide loads the image off the
        // main thread, so each pass sleeps and then runs the main looper to deliver the result.
        for (int i = 0; i < 100 && picture.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Glide scales the 30x20 picture to the view, keeping its shape.
        assertEquals(2 * picture.getDrawable().getIntrinsicWidth(), 3 * picture.getDrawable().getIntrinsicHeight());
        share.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, so the URI is checked on the
        // inner intent.
        assertCarriesThePicture(chooser.getParcelableExtra(Intent.EXTRA_INTENT));

        share.findViewById(R.id.btnInstagram).performClick();
        // No package is installed yet, so no activity starts and only a toast is shown.
        assertNull(shadowOf(share).getNextStartedActivity());
        assertEquals("Instagram app is not installed", ShadowToast.getTextOfLatestToast());
        for (String name : new String[] {"com.instagram.android", "com.whatsapp"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            // Registering both packages with the shadow package manager makes the screen's
            // installed-app checks find them.
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        share.findViewById(R.id.btnInstagram).performClick();
        Intent instagram = shadowOf(share).getNextStartedActivity();
        assertEquals("com.instagram.android", instagram.getPackage());
        assertCarriesThePicture(instagram);
        share.findViewById(R.id.btnWhatsApp).performClick();
        Intent whatsApp = shadowOf(share).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertCarriesThePicture(whatsApp);

        share.findViewById(R.id.hh_home).performClick();
        assertEquals(StartActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
        share.findViewById(R.id.btnMyMoment).performClick();
        assertEquals(MyAlbumActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
        // Finishing is checked only after both buttons, so the test does not show which of them
        // closes the screen.
        assertTrue(share.isFinishing());
    }

    @Test
    public void rateLaterAsksAgainAndRateNowOpensTheStoreAndStopsAsking() {
        // The rate dialog's state is read from the "mypref" preferences file, not through the
        // activity.
        SharedPreferences prefs = app.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        start();
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.tv_rateLater).performClick();
        // After "later", the counter kept under Counter_Later_Now must be 4.
        assertEquals(4, prefs.getInt("Counter_Later_Now", 0));

        ShareActivity again = start();
        Dialog asked = ShadowDialog.getLatestDialog();
        // getLatestDialog spans every screen in the test, so a different, showing dialog proves
        // the second screen asked again.
        assertTrue(asked != rate && asked.isShowing());
        asked.findViewById(R.id.tv_rateNow).performClick();
        Intent store = shadowOf(again).getNextStartedActivity();
        // Rate now starts a view of the store page built from the app's own package name.
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());

        start();
        // The latest dialog is still the one from the second screen, so the third screen showed
        // none after rate now.
        assertTrue(ShadowDialog.getLatestDialog() == asked);
    }
}
