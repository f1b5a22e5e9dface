/*
 * Drives the editor's font download through the UI. Each test opens NKEditActivity, shows the font
 * menu's view-all grid, finds the ItemFont cell labelled FONT_NAME and clicks its download button.
 * A LocalServer rooted in a temporary folder serves the files, and the static storage URL points
 * at it during each test and is restored afterwards. The download posts its results back to the
 * main thread, so the tests poll by sleeping and idling the main looper. The cases cover a served
 * file, a missing file, and a cell rebound to another font while its download runs.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalrera.text.over.photo.textonphoto.NKEditActivity;
import com.jalrera.text.over.photo.textonphoto.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import unnamed.FontCatalog;
import unnamed.FontManager;
import unnamed.JsonUtils;
import unnamed.LocalServer;
import unnamed.StorageUtil;

/**
 * E7's download: a font of list.json that the app does not bundle, fetched through its cell in the
 * editor's view-all font grid from the stand-in storage (LocalServer).
 */
@RunWith(RobolectricTestRunner.class)
public class MenusFontDownloadTest {
    /**
     * The file name is the catalog key, the path under the server's fonts folder and the name in
     * the app's font folder; FONT_NAME is the label the cell shows.
     */
    private static final String FONT = "DejaVuSans-ExtraLight.ttf";
    private static final String FONT_NAME = "Sans extra light";

    @Rule
    public TemporaryFolder serverFolder = new TemporaryFolder();
    private LocalServer server;
    private String storageUrl;

    /**
     * Nulling FontManager.fontsByName makes each test load the font list afresh. The old storage
     * URL is saved because the field is static and shared by later tests.
     */
    @Before
    public void startServer() throws Exception {
        storageUrl = StorageUtil.firebaseStorageUrl;
        FontManager.fontsByName = null;
        server = LocalServer.start(serverFolder.getRoot());
        StorageUtil.firebaseStorageUrl = server.getBaseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
        StorageUtil.firebaseStorageUrl = storageUrl;
    }

    @Test
    public void downloadShowsProgressThenPutsTheFontInTheFontFolder() throws Exception {
        File source = new File("/usr/share/fonts/truetype/dejavu", FONT);
        // The file goes to fonts/FONT under the server root, which is where the download looks for
        // it.
        File served = new File(serverFolder.newFolder("fonts"), FONT);
        Files.copy(source.toPath(), served.toPath());

        NKEditActivity editor = openEditor();
        View cell = fontCell(editor);
        View overlay = cell.findViewById(R.id.item_font_download_frame);
        ProgressBar progress = cell.findViewById(R.id.item_font_download_progress);
        // The click swaps the button for the progress bar at once, before any bytes arrive.
        cell.findViewById(R.id.item_font_download_text).performClick();
        assertEquals(View.GONE, cell.findViewById(R.id.item_font_download_text).getVisibility());
        assertEquals(View.VISIBLE, progress.getVisibility());

        // The overlay frame is hidden only once the download succeeds, so waiting for it means the
        // file has been written and the progress bar reads 100.
        waitUntilGone(overlay);
        assertEquals(100, progress.getProgress());
        File font = new File(StorageUtil.getFontDir(editor), FONT);
        // A byte-for-byte comparison shows the whole file was copied, not just created.
        assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(font.toPath()));
    }

    /**
     * Nothing is copied into the server folder, so the request fails. The progress bar hides, the
     * button and frame come back, a toast reports the failure, and no file is left behind.
     */
    @Test
    public void failedDownloadShowsTheToastAndTheButtonAgain() throws Exception {
        NKEditActivity editor = openEditor();
        View cell = fontCell(editor);
        View button = cell.findViewById(R.id.item_font_download_text);
        button.performClick();

        waitUntilGone(cell.findViewById(R.id.item_font_download_progress));
        assertEquals("Font download failed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(View.VISIBLE, cell.findViewById(R.id.item_font_download_frame).getVisibility());
        assertFalse(new File(StorageUtil.getFontDir(editor), FONT).exists());
    }

    /**
     * The cell is rebound to "Other.ttf" after the click. The first download must still write FONT
     * to disk but leave the cell alone: the frame and button stay visible and no toast appears.
     */
    @Test
    public void aCellReboundToAnotherFontLeavesTheFirstDownloadToItsOwnFont() throws Exception {
        Files.copy(new File("/usr/share/fonts/truetype/dejavu", FONT).toPath(),
                new File(serverFolder.newFolder("fonts"), FONT).toPath());
        NKEditActivity editor = openEditor();
        ItemFont cell = (ItemFont) fontCell(editor);
        cell.findViewById(R.id.item_font_download_text).performClick();
        // The catalog gets an entry for the new name so that setFont can find a face for it.
        FontManager.fontsByName.put("Other.ttf",
                JsonUtils.fromJson("{\"label\":\"Other.ttf\",\"style\":2}", FontCatalog.FontFace.class));
        cell.setFont("Other.ttf");

        File font = new File(StorageUtil.getFontDir(editor), FONT);
        // The test polls on the file itself because the rebound cell's views no longer show this
        // download's progress. At 200 rounds of 25 ms, the wait is capped at about five seconds.
        for (int i = 0; i < 200 && !font.exists(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(font.exists());
        assertEquals(View.VISIBLE, cell.findViewById(R.id.item_font_download_frame).getVisibility());
        assertEquals(View.VISIBLE, cell.findViewById(R.id.item_font_download_text).getVisibility());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** The colour editor as home opens it, with its font menu's view-all grid shown. */
    private static NKEditActivity openEditor() {
        // EDIT_MODE 1 opens the editor with the extra the home screen passes; setup() runs the
        // activity to resumed so its menus exist.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NKEditActivity.class)
                .putExtra("EDIT_MODE", 1);
        NKEditActivity editor = Robolectric.buildActivity(NKEditActivity.class, intent).setup().get();
        clickText(editor.findViewById(R.id.edit_menu_edit), editor.getString(R.string.edit_menu_font));
        clickText(editor.findViewById(R.id.edit_menu_detail_contents), editor.getString(R.string.common_viewall));
        return editor;
    }

    private static View fontCell(NKEditActivity editor) {
        // The search is limited to the view-all layout, then climbs parents to the enclosing
        // ItemFont cell.
        View text = withText(editor.findViewById(R.id.viewall_layout), FONT_NAME);
        while (!(text instanceof ItemFont)) text = (View) text.getParent();
        return text;
    }

    /**
     * The matched label may not be clickable itself, so the loop climbs to the first clickable
     * ancestor. Idling the looper lets the work the click posted run before the next lookup.
     */
    private static void clickText(View root, String text) {
        View view = withText(root, text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches the tree depth-first in child order and returns the first TextView whose text
     * matches, or null. contentEquals compares characters whatever CharSequence type holds the
     * text.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the main looper while the download thread posts, until the view is hidden. */
    private static void waitUntilGone(View view) throws InterruptedException {
        // Gives up after 200 rounds of 25 ms, about five seconds, so the assertion then fails
        // instead of hanging.
        for (int i = 0; i < 200 && view.getVisibility() != View.GONE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, view.getVisibility());
    }
}
