/*
 * Tests the online photo search activity against a LocalServer that serves a photos folder of PNGs
 * the test writes. The part of each file name before the dash appears as the photographer, with
 * underscores shown as spaces. setUp points the static AdsHelper.photoApiUrl at the server, and
 * tearDown restores it for later tests. Tests open the activity, tap a category tile or submit a
 * keyword, settle the main looper and read the RecyclerView rows. Result pages are cached as JSON
 * files in StorageUtil.getUnsplashDir, which the paging and cache tests inspect, delete or age by
 * hand.
 */
package com.jalrera.text.over.photo.textonphoto;

import static com.jalrera.text.over.photo.textonphoto.PhotoScreenTest.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.yalantis.ucrop.UCrop;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

import unnamed.AdsHelper;
import unnamed.LocalServer;
import unnamed.StorageUtil;

/**
 * U1-U7: the online photo search as the home screen opens it, against the local stand-in server
 * over a photos/ folder of images the test writes.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Captured when the test instance is constructed, so tearDown can put the static url back.
     */
    private final String defaultApiUrl = AdsHelper.photoApiUrl;
    private LocalServer server;
    private File photos;

    @Before
    public void setUp() throws Exception {
        PhotoScreenTest.enableClicks();
        // AsyncTask work runs inline, so page fetches and downloads finish during the click or
        // search that starts them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        photos = folder.newFolder(LocalServer.PHOTO_DIR);
        addPhoto("Ann_Lee-red_cat.png", 40, 30);
        addPhoto("Bob-blue_sea.png", 30, 40);
        // Only this file carries the Hangul keyword the search test looks for. The three sizes
        // give landscape, portrait and square images.
        addPhoto("Cy-고양이_night.png", 30, 30);
        server = LocalServer.start(folder.getRoot());
        // Every request the activity builds from photoApiUrl now goes to the local server.
        AdsHelper.photoApiUrl = server.getBaseUrl();
    }

    @After
    public void tearDown() {
        server.stop();
        AdsHelper.photoApiUrl = defaultApiUrl;
    }

    private void addPhoto(String name, int width, int height) throws Exception {
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", new File(photos, name));
    }

    private NKSearchActivity open() {
        NKSearchActivity activity = Robolectric.buildActivity(NKSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NKSearchActivity.class)).setup().get();
        settle();
        return activity;
    }

    /** Runs posted work and the next layout passes. */
    private static void settle() {
        idle();
        // Advances the main looper clock by 100 ms, so that delayed posts such as layout passes
        // also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static RecyclerView results(NKSearchActivity activity) {
        return activity.findViewById(R.id.search_recyclerview);
    }

    private static View row(NKSearchActivity activity, int position) {
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out,
        // so rows are read only after settle().
        return results(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the menu tile at the position of unsplash/menulist.json (0 is _top_unsplash). */
    private static void chooseCategory(NKSearchActivity activity, int position) {
        RecyclerView menu = activity.findViewById(R.id.search_menu_rv);
        menu.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.search_menu_root).performClick();
        settle();
    }

    private static void search(NKSearchActivity activity, String keyword) {
        EditText edit = activity.findViewById(R.id.search_edit);
        edit.setText(keyword);
        // Submits the text as the keyboard's search key would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.profiletext)).getText().toString();
    }

    @Test
    public void categoryListsTheServedPhotos() {
        NKSearchActivity activity = open();
        RecyclerView menu = activity.findViewById(R.id.search_menu_rv);
        TextView popular = menu.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.search_menu_text);
        assertEquals("Popular", popular.getText().toString());

        chooseCategory(activity, 0);
        assertEquals(View.GONE, activity.findViewById(R.id.search_menu).getVisibility());
        // All three served photos are listed.
        assertEquals(3, results(activity).getAdapter().getItemCount());
        // "Ann_Lee" is shown as "Ann Lee".
        assertEquals("Ann Lee", name(row(activity, 0)));
        assertEquals("Bob", name(row(activity, 1)));
    }

    @Test
    public void hangulKeywordIsSearchedThroughTheTranslatorAndNoMatchShowsTheNoImageText() {
        NKSearchActivity activity = open();
        search(activity, "고양이");
        // Exactly one row results, Cy's, the only file tagged with that word.
        assertEquals(1, count(activity));
        assertEquals("Cy", name(row(activity, 0)));

        search(activity, "zebra");
        // No file matches "zebra", so the list is hidden and the no-image text is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noimage_textview).getVisibility());
        assertEquals(View.GONE, results(activity).getVisibility());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageAndStopsAtAnEmptyOne() throws Exception {
        // Adds 32 photos for 35 in all. At 30 per page, page 1 holds 30, page 2 holds 5 and page 3
        // is empty.
        for (int i = 10; i < 42; i++) {
            addPhoto("Dee-" + i + ".png", 40, 10);
        }
        NKSearchActivity activity = open();
        chooseCategory(activity, 0);
        assertEquals(30, count(activity));
        scrollToEnd(activity);
        assertEquals(35, count(activity));
        scrollToEnd(activity);
        // Page 3 came back empty, so the count stays at 35.
        assertEquals(35, count(activity));
        // The empty page 3 was cached under this name. After it is deleted, a further request
        // would write it again, so its absence shows that no request followed.
        File emptyPage = new File(StorageUtil.getUnsplashDir(activity), "_top_unsplash_3.json");
        assertTrue(emptyPage.delete());
        scrollToEnd(activity);
        assertFalse("no request after an empty page", emptyPage.exists());
    }

    @Test
    public void viewButtonTogglesBetweenListAndGrid() {
        NKSearchActivity activity = open();
        chooseCategory(activity, 0);
        activity.findViewById(R.id.btn_view_trans).performClick();
        settle();
        // Grid mode uses 3 spans and rows with sfContainer. List mode uses a non-grid manager and
        // rows with rlContainer.
        assertEquals(3, ((GridLayoutManager) results(activity).getLayoutManager()).getSpanCount());
        assertNotNull(row(activity, 0).findViewById(R.id.sfContainer));

        activity.findViewById(R.id.btn_view_trans).performClick();
        settle();
        assertFalse(results(activity).getLayoutManager() instanceof GridLayoutManager);
        assertNotNull(row(activity, 0).findViewById(R.id.rlContainer));
    }

    @Test
    public void pickedPhotoIsDownloadedCroppedAndOpensTheEditor() throws Exception {
        NKSearchActivity activity = open();
        chooseCategory(activity, 0);
        row(activity, 0).findViewById(R.id.rlContainer).performClick();
        settle();
        // The picked photo is downloaded to unsplash.dat in the external cache and must match the
        // served file byte for byte.
        File download = new File(activity.getExternalCacheDir(), "unsplash.dat");
        assertArrayEquals(Files.readAllBytes(new File(photos, "Ann_Lee-red_cat.png").toPath()), Files.readAllBytes(download.toPath()));

        IntentForResult crop = PhotoScreenTest.chooseRatio(activity, R.id.dialog_photo_square);
        assertEquals(Uri.fromFile(download), crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        PhotoScreenTest.finishCrop(activity, crop);
    }

    @Test
    public void photographerAndSiteLinksOpenTheBrowser() {
        NKSearchActivity activity = open();
        chooseCategory(activity, 0);
        row(activity, 0).findViewById(R.id.profiletext).performClick();
        settle();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, profile.getAction());
        // The profile link is the server base, then /users/ and the raw name "Ann_Lee", then the
        // fixed referral parameters.
        assertEquals(server.getBaseUrl() + "/users/Ann_Lee?utm_source=who&utm_medium=referral&utm_campaign=api-credit",
                profile.getDataString());

        row(activity, 0).findViewById(R.id.unslpashtext).performClick();
        Intent site = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("unsplash.com", site.getData().getHost());
    }

    @Test
    public void cachedPageIsReusedAndWithTheServerDownTheExpiredCacheOrTheBundledAssetIsUsed() throws Exception {
        chooseCategory(open(), 0);
        addPhoto("Dan-new.png", 20, 20);
        // The cached page is younger than 24 hours, so Dan-new.png, added after the first load, is
        // not listed.
        assertEquals("cache younger than 24 h", 3, count(topPhotos()));
        File cache = new File(StorageUtil.getUnsplashDir(RuntimeEnvironment.getApplication()), "_top_unsplash_1.json");
        // 25 h is 90,000,000 ms, one hour past the 24 h expiry.
        long dayAndHourAgo = System.currentTimeMillis() - 25 * 3600 * 1000L;
        assertTrue(cache.setLastModified(dayAndHourAgo));
        // Once the cache has expired, the page is fetched again and now includes Dan-new.png.
        assertEquals("expired cache fetched again", 4, count(topPhotos()));

        assertTrue(cache.setLastModified(dayAndHourAgo));
        // With the server down, the expired cache is still used rather than showing nothing.
        server.stop();
        assertEquals("server down: expired cache", 4, count(topPhotos()));
        assertTrue(cache.delete());
        // With neither server nor cache, the bundled asset of the same name is used, so the
        // expected count is the length of its JSON array.
        InputStream bundled = RuntimeEnvironment.getApplication().getAssets().open("unsplash/_top_unsplash_1.json");
        int bundledCount = new JSONArray(new String(bundled.readAllBytes(), StandardCharsets.UTF_8)).length();
        assertEquals("server down, no cache: bundled asset", bundledCount, count(topPhotos()));
    }

    private NKSearchActivity topPhotos() {
        NKSearchActivity activity = open();
        chooseCategory(activity, 0);
        return activity;
    }

    private static int count(NKSearchActivity activity) {
        return results(activity).getAdapter().getItemCount();
    }

    private static void scrollToEnd(NKSearchActivity activity) {
        // Scrolls up first, so that the smooth scroll to the last item is a real movement that
        // reaches the end and triggers the next-page load.
        results(activity).scrollBy(0, -500);
        results(activity).smoothScrollToPosition(count(activity) - 1);
        // 30 steps of 100 ms give 3 s of looper time for the scroll, the page load and the
        // following layout.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
