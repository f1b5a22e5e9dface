/*
 * Drives the inbox activity under Robolectric against a LocalServer that serves files from a
 * temporary folder. It checks that a photo url and key saved in Preferences are downloaded into
 * the app folder, shown, scanned as JPEG and offered for sharing. Each test first puts its inputs
 * in place (a served file, saved preferences or a hand-written socket peer) and only then calls
 * open(), because the activity acts on what is stored while it is being created. setUp makes
 * AsyncTask work run inline and grants storage permissions, and tearDown stops the server.
 */
package com.jalrera.text.over.photo.textonphoto;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.LocalServer;
import unnamed.Preferences;
import unnamed.StorageUtil;

/** I1-I2: the daily-photo inbox, downloading the stored photo url from LocalServer. */
@RunWith(RobolectricTestRunner.class)
public class InboxScreenTest {
    /**
     * JUnit gives each test a fresh root, which the server serves from and which is deleted
     * afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        // Because the server is started over the temporary root, a file written there as
        // "daily.jpg" is served at getBaseUrl() + "/daily.jpg", as the tests rely on.
        server = LocalServer.start(folder.getRoot());
        // Each AsyncTask's background work runs directly on the thread that starts it, so a
        // download begun while the activity is created has finished before open() returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The permissions are granted before any activity is built, so every test's inbox may read
        // and write external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // This runs even when a test fails, so the server started in setUp is always stopped.
        server.stop();
    }

    /**
     * setup() takes the activity through create, start and resume, and idling the main looper then
     * runs anything those steps posted, such as the download's completion.
     */
    private static NKInboxActivity open() {
        NKInboxActivity inbox = Robolectric.buildActivity(NKInboxActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return inbox;
    }

    @Test
    public void downloadsTheStoredPhotoIntoTheAppFolderAndShowsIt() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An 8x6 image encoded as JPEG in memory gives real bytes the activity can decode and
        // display, and the same array is the expected content of the saved file.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "jpg", out);
        byte[] photo = out.toByteArray();
        Files.write(new File(folder.getRoot(), "daily.jpg").toPath(), photo);
        // The key "day1" names the saved file, so the photo is expected at "Text On
        // Photo/day1.jpg" under external storage.
        Preferences.getInstance(RuntimeEnvironment.getApplication()).saveTodayPhoto(server.getBaseUrl() + "/daily.jpg", "day1");

        NKInboxActivity inbox = open();
        File saved = new File(Environment.getExternalStorageDirectory(), "Text On Photo/day1.jpg");
        assertArrayEquals(photo, Files.readAllBytes(saved.toPath()));
        assertEquals(saved.getPath(), inbox.shareFilePath);
        // The media scanner must have been handed exactly one mime type, image/jpeg.
        assertEquals(Collections.singleton("image/jpeg"), ShadowMediaScannerConnection.getSavedMimeTypes());
        assertEquals(View.GONE, inbox.findViewById(R.id.inbox_empty_textview).getVisibility());
        assertEquals(View.GONE, inbox.findViewById(R.id.inbox_imageview_spinkit).getVisibility());
        // Opening the inbox must record in the shared preferences that today's photo was opened.
        assertTrue(Preferences.getInstance(inbox).prefs.getBoolean("gulgram_today_photo_open", false));
        ImageView shown = inbox.findViewById(R.id.inbox_imageview);
        // The image reaches the view from another thread, so this polls up to 100 times with 50 ms
        // sleeps (about 5 s), idling the main looper each round so the result is delivered.
        for (int wait = 0; wait < 100 && shown.getDrawable() == null; wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(shown.getDrawable());
    }

    @Test
    public void sharesAPhotoAlreadyInTheAppFolderAsJpeg() throws Exception {
        // A two-byte file already sits under key day2, while the url names gone.jpg, which is
        // never written to the served folder, so sharing can only use the existing file.
        File saved = new File(StorageUtil.getAppFolder(RuntimeEnvironment.getApplication()), "day2.jpg");
        Files.write(saved.toPath(), new byte[]{1, 2});
        Preferences.getInstance(RuntimeEnvironment.getApplication()).saveTodayPhoto(server.getBaseUrl() + "/gone.jpg", "day2");
        NKInboxActivity inbox = open();
        inbox.findViewById(R.id.inbox_share).performClick();
        // The share button starts a chooser, and the actual send intent is wrapped in its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(inbox).getNextStartedActivityForResult().intent;
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        assertEquals(Uri.fromFile(saved), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void withoutAStoredPhotoShowsTheEmptyTextAndSharesNothing() {
        NKInboxActivity inbox = open();
        assertEquals(View.VISIBLE, inbox.findViewById(R.id.inbox_empty_textview).getVisibility());
        assertEquals(View.GONE, inbox.findViewById(R.id.inbox_imageview_spinkit).getVisibility());
        inbox.findViewById(R.id.inbox_share).performClick();
        // With nothing stored, a click on share starts no activity at all.
        assertNull(shadowOf(inbox).getNextStartedActivityForResult());
    }

    @Test
    public void aKeyLeadingOutOfTheAppFolderIsNotDownloaded() throws Exception {
        Files.write(new File(folder.getRoot(), "daily.jpg").toPath(), new byte[]{1});
        // Used as a path, the key "../outside" would put outside.jpg directly under external
        // storage. The test asserts that no such file appears and that the empty text stays
        // visible.
        Preferences.getInstance(RuntimeEnvironment.getApplication()).saveTodayPhoto(server.getBaseUrl() + "/daily.jpg", "../outside");
        NKInboxActivity inbox = open();
        assertEquals(View.VISIBLE, inbox.findViewById(R.id.inbox_empty_textview).getVisibility());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "outside.jpg").exists());
    }

    @Test
    public void aDownloadCutOffHalfwayLeavesNoFileToBeTakenForThePhoto() throws Exception {
        // Port 0 lets the OS choose a free port. The peer thread acts as a server that announces
        // 4096 bytes but sends only 100 before closing.
        try (ServerSocket dropping = new ServerSocket(0)) {
            Thread peer = new Thread(() -> {
                try (Socket socket = dropping.accept()) {
                    BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
                    // Reads request lines until the blank line that ends the headers, and only
                    // then answers.
                    while (!request.readLine().isEmpty()) {
                    }
                    OutputStream out = socket.getOutputStream();
                    out.write("HTTP/1.1 200 OK\r\nContent-Length: 4096\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    out.write(new byte[100]);
                    out.flush();
                } catch (Exception ignored) {
                }
            });
            peer.start();
            Preferences.getInstance(RuntimeEnvironment.getApplication())
                    .saveTodayPhoto("http://127.0.0.1:" + dropping.getLocalPort() + "/daily.jpg", "day3");
            NKInboxActivity inbox = open();
            // Waits until the peer has sent its partial reply and closed the socket, so the checks
            // below see the state after the cut-off.
            peer.join();
            assertEquals(View.VISIBLE, inbox.findViewById(R.id.inbox_empty_textview).getVisibility());
            // A download that stops after 100 of 4096 bytes must leave no day3.jpg.
            assertFalse(new File(Environment.getExternalStorageDirectory(), "Text On Photo/day3.jpg").exists());
        }
    }
}
