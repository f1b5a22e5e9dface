/*
 * Robolectric tests for the signature editor NKSignActivity, started with a bare intent. The first
 * test turns the sign on, enters a name in a dialog, picks Monospace from a font grid and the
 * second colour from a colour grid. It then checks the preview, stops the screen, and reads
 * sign.json both directly and through DataStore after clearing the caches. The second test checks
 * that the static secondary bitmap is shown again after a stop and restart. The static helpers
 * click and inLatestDialog are also used by the sticker and time tests.
 */
package com.jalrera.text.over.photo.textonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;

import unnamed.DataStore;
import unnamed.DataStoreReset;
import unnamed.JsonUtils;
import unnamed.SignData;
import unnamed.StorageUtil;
import unnamed.StreamUtils;

/** SG1: the signature editor, started as NKEditActivity starts it (no extras, no result). */
@RunWith(RobolectricTestRunner.class)
public class SignScreenTest {
    /**
     * Robolectric's application context, used for storage paths and DataStore lookups.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void reset() throws Exception {
        // Removes the stored files and caches before and after each test so no earlier sign leaks
        // in.
        DataStoreReset.clearAll(app);
    }

    /**
     * Clicks, then runs the main looper so dialogs and work posted by the click are in place
     * before the next step.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the view from whichever dialog was shown last, so it must be called right after the
     * click that opens that dialog.
     */
    static View inLatestDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.findViewById(id);
    }

    @Test
    public void textFontColourAndVisibilityAreSavedToSignJsonAndReadBack() throws Exception {
        ActivityController<NKSignActivity> controller =
                Robolectric.buildActivity(NKSignActivity.class, new Intent(app, NKSignActivity.class)).setup();
        NKSignActivity activity = controller.get();
        View contents = activity.findViewById(R.id.sign_content_frame);
        // The content frame stays hidden until the sign switch is turned on.
        assertEquals(View.GONE, contents.getVisibility());

        click(activity.findViewById(R.id.sign_switch));
        assertEquals(View.VISIBLE, contents.getVisibility());

        click(activity.findViewById(R.id.sign_name_button));
        ((EditText) inLatestDialog(R.id.dialog_sign_edit)).setText("Kim Lee");
        click(inLatestDialog(R.id.dialog_ok));

        click(activity.findViewById(R.id.sign_font));
        GridView fonts = (GridView) inLatestDialog(R.id.dialog_grid);
        // Searches only the grid's current children, so Monospace must be among the laid-out rows.
        // If it is missing, monospace stays null and the click below fails.
        View monospace = null;
        for (int i = 0; i < fonts.getChildCount(); i++) {
            if ("Monospace".equals(((TextView) fonts.getChildAt(i).findViewById(R.id.item_font_select_text))
                    .getText().toString())) {
                monospace = fonts.getChildAt(i);
            }
        }
        click(monospace.findViewById(R.id.item_font_select_btn));

        click(activity.findViewById(R.id.sign_color));
        GridView colours = (GridView) inLatestDialog(R.id.dialog_grid);
        // Selects the item at position 1, which must give black, as the preview and file checks
        // expect.
        colours.performItemClick(colours.getChildAt(1), 1, 0);
        shadowOf(Looper.getMainLooper()).idle();

        TextView preview = activity.findViewById(R.id.sign_name);
        assertEquals("Kim Lee", preview.getText().toString());
        assertEquals(Color.BLACK, preview.getCurrentTextColor());
        assertEquals("Monospace", ((TextView) activity.findViewById(R.id.sign_font_name)).getText().toString());

        // Stopping the screen must write sign.json; nothing else in the test writes it.
        controller.pause().stop();
        File file = new File(StorageUtil.getTextDir(app), "sign.json");
        // Parses the file directly, so a caching bug in DataStore cannot hide a wrong file.
        SignData saved = JsonUtils.fromJson(StreamUtils.readAll(new FileInputStream(file)), SignData.class);
        DataStoreReset.clearCaches();
        // The same checks apply to the raw file and to the sign DataStore rebuilds from it;
        // visible 1 records that the switch was on.
        for (SignData sign : new SignData[]{saved, DataStore.getSign(app)}) {
            assertEquals("Kim Lee", sign.getText());
            assertEquals("Monospace", sign.getFont());
            assertEquals(Color.BLACK, sign.getColor());
            assertEquals(1, sign.visible);
        }
    }

    @Test
    public void thePhotoBehindComesBackWhenTheScreenIsShownAgain() {
        // A static bitmap in DataStore, set before the screen starts.
        DataStore.secondaryBitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        ActivityController<NKSignActivity> controller =
                Robolectric.buildActivity(NKSignActivity.class, new Intent(app, NKSignActivity.class)).setup();
        // A full pause, stop, restart, start and resume cycle, which is how the screen is shown
        // again.
        controller.pause().stop().restart().start().resume();
        ImageView background = controller.get().findViewById(R.id.sign_background_imageview);
        // assertSame requires the very same bitmap object, not an equal copy.
        assertSame(DataStore.secondaryBitmap, ((BitmapDrawable) background.getDrawable()).getBitmap());
    }
}
