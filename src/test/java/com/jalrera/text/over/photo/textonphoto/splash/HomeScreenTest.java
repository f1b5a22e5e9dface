/*
 * Drives the home screen as the launcher starts it under Robolectric, with a LocalServer serving
 * the app-list JSON that serveApps writes into a temporary folder. setUp points the static
 * AdsHelper.serviceUrl at that server, makes paused AsyncTasks run inline and clears the static
 * app lists and topic subscriptions; tearDown stops the server and undoes the rest. launch and
 * click idle the main looper after each step and read the intents the screen started, so each test
 * checks the screen it opens, the toast it shows or the grid it fills, online and offline.
 */
package com.jalrera.text.over.photo.textonphoto.splash;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.jalrera.text.over.photo.textonphoto.MyFirebaseMessagingService;
import com.jalrera.text.over.photo.textonphoto.NKEditActivity;
import com.jalrera.text.over.photo.textonphoto.NKInboxActivity;
import com.jalrera.text.over.photo.textonphoto.NKPhotoActivity;
import com.jalrera.text.over.photo.textonphoto.NKSearchActivity;
import com.jalrera.text.over.photo.textonphoto.NKSettingActivity;
import com.jalrera.text.over.photo.textonphoto.R;
import com.jalrera.text.over.photo.textonphoto.splash.newmycreation.moment.MyAlbumActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import unnamed.AdsHelper;
import unnamed.AppInfo;
import unnamed.LocalServer;
import unnamed.Preferences;
import unnamed.TopicSubscriber;

/** H1-H11: the home screen, started as the launcher starts it, its grid served by LocalServer. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * A fresh folder per test holds the served list file, so a list written by one test is never
     * served in another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private LocalServer server;
    /**
     * Holds the value the static service URL had before setUp, so tearDown can put it back for
     * other test classes.
     */
    private String serviceUrl;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start(folder.getRoot());
        serviceUrl = AdsHelper.serviceUrl;
        AdsHelper.serviceUrl = server.getBaseUrl() + LocalServer.APP_LIST_PATH;
        // Runnable::run makes each AsyncTask's background work run on the calling thread, so a
        // list fetch finishes within setup or the next idle instead of racing the assertions.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        resetShared();
    }

    @After
    public void tearDown() {
        server.stop();
        AdsHelper.serviceUrl = serviceUrl;
        resetShared();
    }

    private static void resetShared() {
        StartActivity.topApps.clear();
        StartActivity.shuffledApps.clear();
        // Unsubscribing every topic the singleton holds lets each test start from no
        // subscriptions; the first test relies on this to see exactly one topic.
        for (String topic : TopicSubscriber.getInstance().topics()) TopicSubscriber.getInstance().unsubscribe(topic);
    }

    private void serveApps(int count) throws Exception {
        // Builds {"data":[...]} with one entry per app, named App 1 up to App count, each with
        // numbered app and developer links and an icon on the local server; for count 2 the
        // entries are App 1 and App 2, with the comma added only before the second.
        StringBuilder json = new StringBuilder("{\"data\":[");
        for (int i = 1; i <= count; i++) {
            json.append(i > 1 ? "," : "").append("{\"name\":\"App ").append(i)
                    .append("\",\"app_link\":\"https://apps.example/").append(i)
                    .append("\",\"account_link\":\"https://dev.example/").append(i)
                    .append("\",\"icon\":\"").append(server.getBaseUrl()).append("/icon.png\"}");
        }
        // The server was started on this folder, so the file written here is the list the home
        // screen fetches.
        Files.write(new File(folder.getRoot(), LocalServer.APP_LIST_FILE).toPath(),
                json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
    }

    private void grant() {
        // Granting both storage permissions on the application's shadow makes the screen's
        // permission checks pass, so it asks for nothing.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
    }

    private void offline() {
        // A null active network makes the connectivity manager report no network, the offline
        // state the screen checks.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static ActivityController<StartActivity> launch(Intent intent) {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class, intent).setup();
        // Idling runs what the screen posted during creation, such as the list load.
        shadowOf(Looper.getMainLooper()).idle();
        Intent asked = shadowOf(controller.get()).peekNextStartedActivity();
        // The storage permission request is recorded like a started activity; peek reads it
        // without removing, and get then removes it, so the next recorded intent is the one a test
        // triggers.
        if (asked != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(asked.getAction())) {
            shadowOf(controller.get()).getNextStartedActivity();
        }
        return controller;
    }

    private static StartActivity start() {
        return launch(new Intent(Intent.ACTION_MAIN)).get();
    }

    private static Intent click(StartActivity home, int id) {
        home.findViewById(id).performClick();
        // Idling lets click handlers that post work finish; the returned intent is removed from
        // the record, or is null when nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    private static List<String> names(List<AppInfo> apps) {
        List<String> names = new ArrayList<>();
        for (AppInfo info : apps) names.add(info.appName);
        return names;
    }

    private static List<String> tiles(GridView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // getView with a null convert view inflates a fresh tile for each position, so the
            // names come from the adapter's views rather than from on-screen children.
            names.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.appname)).getText().toString());
        }
        return names;
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void launchAsksForStoragePermissionsAndSubscribesTheTopicOfTheLanguage() {
        // A Korean topic subscribed beforehand must be dropped when the screen starts in the
        // default English locale.
        TopicSubscriber.getInstance().subscribe("today_photo_kr");
        StartActivity home = start();
        assertArrayEquals(new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);
        assertEquals(Collections.singleton("today_photo_en"), TopicSubscriber.getInstance().topics());
        // Feeds the grant back with request code 1 to check the toast the screen shows.
        home.onRequestPermissionsResult(1, new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());

        // Korean with the daily photo switched off drops both topics; granted permissions are not asked.
        grant();
        // Switching the qualifier to Korean and turning off the stored daily-photo setting must
        // leave no topic subscribed at all.
        RuntimeEnvironment.setQualifiers("ko");
        Preferences settings = Preferences.getInstance(app);
        settings.editor.putBoolean("gulgram_today_photo_subscribe", false).commit();
        // A fresh screen after grant() has no permission request recorded on its shadow.
        assertNull(shadowOf(start()).getLastRequestedPermission());
        assertEquals(Collections.emptySet(), TopicSubscriber.getInstance().topics());
    }

    @Test
    public void gridShowsTheFirstFourServedAppsStoresBothListsAndOpensATappedLink() throws Exception {
        serveApps(6);
        StartActivity home = start();
        GridView grid = home.findViewById(R.id.gridview11);
        assertEquals(Arrays.asList("App 1", "App 2", "App 3", "App 4"), tiles(grid));
        // The list stored under APP_LIST_PREF_KEY holds the same four apps as the tiles, in the
        // same order.
        assertEquals(tiles(grid), names(StartActivity.loadAppList(app, StartActivity.APP_LIST_PREF_KEY)));
        List<String> kept = names(StartActivity.loadAppList(app, StartActivity.APP_GRID_BACK_KEY));
        // The two apps left over are stored in an order the test does not fix, so they are sorted
        // before comparing.
        Collections.sort(kept);
        assertEquals(Arrays.asList("App 5", "App 6"), kept);
        assertEquals(2, StartActivity.shuffledApps.size());

        // Position 1 is the second tile, so the view intent carries the second app's link.
        grid.performItemClick(null, 1, 1);
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://apps.example/2", link.getDataString());
    }

    @Test
    public void offlineGridShowsTheStoredListAndATapOnlyToasts() throws Exception {
        serveApps(2);
        start();
        // Clearing topApps and deleting the served file after a first online start leaves only the
        // list stored in preferences for the second, offline start.
        StartActivity.topApps.clear();
        new File(folder.getRoot(), LocalServer.APP_LIST_FILE).delete();
        offline();
        StartActivity home = start();
        GridView grid = home.findViewById(R.id.gridview11);
        assertEquals(Arrays.asList("App 1", "App 2"), tiles(grid));
        // Offline, a tap starts nothing and only toasts.
        grid.performItemClick(null, 0, 0);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Start Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void returningConnectivityLoadsTheListFourSecondsLater() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored after going offline.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        serveApps(1);
        offline();
        GridView grid = start().findViewById(R.id.gridview11);
        // Started offline, the grid gets no adapter at all.
        assertNull(grid.getAdapter());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Three seconds after the connectivity broadcast the grid is still empty and one more
        // second fills it, so the load runs more than three and at most four seconds after
        // connectivity returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(grid.getAdapter());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Collections.singletonList("App 1"), tiles(grid));
    }

    @Test
    public void launchButtonsOpenNothingWithoutStoragePermissions() {
        // A stored today photo gives the inbox button something to open, yet without storage
        // permissions none of the four buttons starts a screen.
        Preferences.getInstance(app).saveTodayPhoto("http://127.0.0.1/p.jpg", "p");
        StartActivity home = start();
        for (int id : new int[]{R.id.main_btn_color, R.id.main_btn_myphoto, R.id.main_btn_unslpash, R.id.main_btn_inbox}) {
            assertNull(click(home, id));
        }
    }

    @Test
    public void colourButtonOpensTheColourEditor() {
        grant();
        Intent editor = click(start(), R.id.main_btn_color);
        assertEquals(NKEditActivity.class.getName(), screen(editor));
        // The default of 0 passed to getIntExtra means a missing EDIT_MODE extra fails this check.
        assertEquals(1, editor.getIntExtra("EDIT_MODE", 0));
    }

    @Test
    public void myPhotoButtonOpensThePhotoPicker() {
        grant();
        assertEquals(NKPhotoActivity.class.getName(), screen(click(start(), R.id.main_btn_myphoto)));
    }

    @Test
    public void onlinePhotosButtonOpensTheSearch() {
        grant();
        assertEquals(NKSearchActivity.class.getName(), screen(click(start(), R.id.main_btn_unslpash)));
    }

    @Test
    public void inboxButtonShowsAfterAPushAndOpensTheInbox() {
        grant();
        // Keeping the controller lets the test pause and resume the same screen, which updates the
        // inbox button on resume.
        ActivityController<StartActivity> controller = launch(new Intent(Intent.ACTION_MAIN));
        ImageButton inbox = controller.get().findViewById(R.id.main_btn_inbox);
        assertEquals(View.GONE, inbox.getVisibility());

        // Starting the messaging service with url and key extras plays the part of a push carrying
        // a photo.
        Robolectric.buildService(MyFirebaseMessagingService.class, new Intent()
                .putExtra("url", "http://127.0.0.1/today.jpg").putExtra("key", "today")).create().startCommand(0, 1);
        controller.pause().resume();
        assertEquals(View.VISIBLE, inbox.getVisibility());
        assertEquals(R.drawable.ic_mail_white_24dp, shadowOf(inbox.getDrawable()).getCreatedFromResId());
        assertEquals(NKInboxActivity.class.getName(), screen(click(controller.get(), R.id.main_btn_inbox)));

        // Creating the inbox screen, without starting it, is enough for the resumed home to swap
        // the mail icon for the drafts icon.
        Robolectric.buildActivity(NKInboxActivity.class).create();
        controller.pause().resume();
        assertEquals(R.drawable.ic_drafts_white_24dp, shadowOf(inbox.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void launchWithPhotoExtrasStoresThemAndOpensTheInbox() {
        grant();
        StartActivity home = launch(new Intent(Intent.ACTION_MAIN)
                .putExtra("url", "http://127.0.0.1/today.jpg").putExtra("key", "today")).get();
        // Photo extras on the launch intent are stored in Preferences and the inbox opens at once,
        // without a tap.
        assertEquals("http://127.0.0.1/today.jpg", Preferences.getInstance(app).getPhotoUrl());
        assertEquals("today", Preferences.getInstance(app).getPhotoKey());
        assertEquals(NKInboxActivity.class.getName(), screen(shadowOf(home).getNextStartedActivity()));
    }

    @Test
    public void infoButtonOpensTheSettings() {
        assertEquals(NKSettingActivity.class.getName(), screen(click(start(), R.id.main_info_btn)));
    }

    @Test
    public void myCreationsOpensTheAlbum() {
        assertEquals(MyAlbumActivity.class.getName(), screen(click(start(), R.id.mycreation)));
    }

    @Test
    public void rateOpensTheMarketOrElseTheWebStoreAndToastsOffline() {
        StartActivity home = start();
        String pkg = app.getPackageName();
        // Without activity checks the first choice, the market link for the app's package, is
        // started as is.
        assertEquals("market://details?id=" + pkg, click(home, R.id.rate).getDataString());

        String web = "http://play.google.com/store/apps/details?id=" + pkg;
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser.example";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // checkActivities(true) makes starting an intent with no resolving activity fail; only the
        // web store link has a resolver, so the screen falls back to it.
        shadowOf(app).checkActivities(true);
        assertEquals(web, click(home, R.id.rate).getDataString());

        offline();
        // Offline, the rate button starts nothing and only toasts.
        assertNull(click(home, R.id.rate));
        assertEquals("No Internet Connection Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuOpensThePrivacyPolicyAndTheDeveloperPage() throws Exception {
        serveApps(1);
        StartActivity home = start();
        click(home, R.id.menuitem);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is taken from the popup's shadow and called directly with each item instead
        // of clicking the shown menu.
        PopupMenu.OnMenuItemClickListener listener = shadowOf(menu).getOnMenuItemClickListener();

        listener.onMenuItemClick(menu.getMenu().findItem(R.id.privacy_policy));
        assertEquals(AdsHelper.developerSiteUrl, shadowOf(home).getNextStartedActivity().getDataString());
        listener.onMenuItemClick(menu.getMenu().findItem(R.id.setting));
        // The setting item opens the account link of the single served app.
        assertEquals("https://dev.example/1", shadowOf(home).getNextStartedActivity().getDataString());

        offline();
        listener.onMenuItemClick(menu.getMenu().findItem(R.id.setting));
        // Offline, the setting item starts nothing and toasts instead.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("No Internet Connection Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOpensTheExitScreenAndKeepsHome() {
        StartActivity home = start();
        home.onBackPressed();
        Intent exit = shadowOf(home).getNextStartedActivity();
        assertEquals(Exit_Activity.class.getName(), screen(exit));
        // The exit screen is started with clear-top while the home screen itself stays unfinished.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, exit.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertFalse(home.isFinishing());
    }
}
