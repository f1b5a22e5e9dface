/*
 * Robolectric tests for the editor's settings store: each setting object lives in an in-memory
 * cache in DataStore and is saved as a JSON file in the text folder. The first test changes the
 * cached objects while an editor is open, stops the editor, checks that five files exist, clears
 * the caches, and reads every value back from disk. The second writes a broken sign.json and no
 * other file, then checks the default of each setting. DataStoreReset.clearAll runs around every
 * test so neither files nor caches carry over.
 */
package com.jalrera.text.over.photo.textonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import unnamed.DataStore;
import unnamed.DataStoreReset;
import unnamed.DateData;
import unnamed.Preferences;
import unnamed.SignData;
import unnamed.StickerData;
import unnamed.StorageUtil;
import unnamed.TextData;

/** E15: the editor's settings kept as JSON files and read back; defaults when no file is there. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFilesTest {
    /**
     * Robolectric's application context, used for storage paths, preferences and DataStore
     * lookups.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void reset() throws Exception {
        DataStoreReset.clearAll(app);
    }

    @Test
    public void settingsWrittenByTheEditorAreReadBackAfterTheCachesAreCleared() throws Exception {
        ActivityController<NKEditActivity> editor = Robolectric.buildActivity(NKEditActivity.class,
                new Intent(app, NKEditActivity.class).putExtra("EDIT_MODE", 1)).setup();
        // These setters change the objects DataStore returns from its cache, so the test relies on
        // each getter handing back the same cached instance on the next call.
        DataStore.getSign(app).setText("signed");
        DataStore.getText(app).setFont("Monospace");
        DataStore.getStyle(app).alpha = 100;
        DataStore.getDate(app).style = 6;
        StickerData sticker = new StickerData();
        sticker.setText("sticker");
        sticker.setDegree(30);
        DataStore.getStickers(app).add(sticker);
        // Only pausing and stopping the editor happens between these changes and the file checks;
        // the test itself writes no file.
        editor.pause().stop();

        File folder = StorageUtil.getTextDir(app);
        assertEquals("text", folder.getName());
        // The file name is passed as the assertion message, so a failure names the missing file.
        for (String name : new String[]{"sign.json", "text.json", "style.json", "date.json", "stickers.json"}) {
            assertTrue(name, new File(folder, name).isFile());
        }
        // With the caches dropped, each getter below has to rebuild its object from the JSON file,
        // which proves the values made it to disk.
        DataStoreReset.clearCaches();
        assertEquals("signed", DataStore.getSign(app).getText());
        assertEquals("Monospace", DataStore.getText(app).getFont());
        assertEquals(100, DataStore.getStyle(app).alpha);
        assertEquals(6, DataStore.getDate(app).style);
        assertEquals(1, DataStore.getStickers(app).size());
        assertEquals(30, DataStore.getStickers(app).get(0).getDegree());
    }

    @Test
    public void missingOrUnreadableFilesGiveTheDefaults() throws Exception {
        // Malformed JSON in sign.json must be treated as if no file were there, leaving the sign
        // at its defaults.
        DataStore.writeText("{not json", new File(StorageUtil.getTextDir(app), "sign.json"));
        Preferences prefs = Preferences.getInstance(app);
        // commit() writes synchronously, so the colour is stored before getSign builds its
        // defaults from the preferences.
        prefs.editor.putInt("gulgram_sign_font_color", 0xFF336699).commit();

        SignData sign = DataStore.getSign(app);
        assertEquals("Enter Sign", sign.getText());
        assertEquals(0, sign.visible);
        assertEquals(20, sign.getSize());
        assertEquals(0xFF336699, sign.getColor());
        // The shadow is the grey opposite of the colour's mean channel: 255 - 102.
        assertEquals(Color.rgb(153, 153, 153), sign.getShadowColor());

        // The date, text, style and sticker files were never written, so these values all come
        // from the defaults.
        DateData date = DataStore.getDate(app);
        assertEquals(0, date.style);
        assertEquals(0, date.visible);
        assertEquals(Color.WHITE, date.getColor());
        TextData text = DataStore.getText(app);
        assertEquals("", text.getText());
        assertEquals(25, text.getSize());
        assertEquals(Color.BLACK, DataStore.getStyle(app).color);
        assertTrue(DataStore.getStickers(app).isEmpty());
    }
}
