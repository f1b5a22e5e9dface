/*
 * Robolectric tests for the date and time editor NKTimeActivity, started with a six-int
 * current_daytime extra. pickStyle opens the style dialog, checks it holds 8 styles and clicks
 * one. The first test picks a style, date and time through dialogs, then checks the preview text,
 * the returned result_daytime array, and the style and visibility stored in the date file. The
 * second checks that the stored size is clamped into each style's range and that the size slider's
 * maximum follows the style.
 */
package com.jalrera.text.over.photo.textonphoto;

import static com.jalrera.text.over.photo.textonphoto.SignScreenTest.click;
import static com.jalrera.text.over.photo.textonphoto.SignScreenTest.inLatestDialog;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.DataStore;
import unnamed.DataStoreReset;

/** T1: the date/time editor, started as NKEditActivity starts it (extra current_daytime). */
@RunWith(RobolectricTestRunner.class)
public class TimeScreenTest {
    /**
     * Robolectric's application context, used for building intents and DataStore lookups.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void reset() throws Exception {
        // Clears the date file and caches around each test, so sizes and styles start from the
        // defaults.
        DataStoreReset.clearAll(app);
    }

    /**
     * The array is passed unchanged as the current_daytime extra.
     */
    private ActivityController<NKTimeActivity> start(int[] dayTimes) {
        Intent intent = new Intent(app, NKTimeActivity.class);
        intent.putExtra("current_daytime", dayTimes);
        return Robolectric.buildActivity(NKTimeActivity.class, intent).setup();
    }

    private static void pickStyle(NKTimeActivity activity, int style) {
        click(activity.findViewById(R.id.style_button2));
        GridView styles = (GridView) inLatestDialog(R.id.dialog_grid);
        assertEquals(8, styles.getAdapter().getCount());
        // The item id passed is the style number, the same as the position.
        styles.performItemClick(styles.getChildAt(style), style, style);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedStyleDateAndTimeComeBackAsResultDaytime() throws Exception {
        // The test reads index 3 as unchanged and indexes 4 and 5 as hour and minute.
        ActivityController<NKTimeActivity> controller = start(new int[]{2020, 0, 5, 0, 9, 7});
        NKTimeActivity activity = controller.get();
        click(activity.findViewById(R.id.sign_switch));

        pickStyle(activity, 3);

        click(activity.findViewById(R.id.date_button));
        ((DatePicker) inLatestDialog(R.id.date_picker)).updateDate(2021, 11, 24);
        click(inLatestDialog(R.id.dialog_ok));

        click(activity.findViewById(R.id.time_button));
        TimePicker timePicker = (TimePicker) inLatestDialog(R.id.time_picker);
        timePicker.setHour(23);
        timePicker.setMinute(5);
        click(inLatestDialog(R.id.dialog_ok));

        FrameLayout preview = activity.findViewById(R.id.datetime_style_frame);
        TextView stamp = ((ViewGroup) preview.getChildAt(0)).findViewById(R.id.time_text);
        // The time is shown on a 12-hour clock, so 23:05 reads 11:05 PM.
        assertEquals("24 Dec 2021, 11:05 PM", stamp.getText().toString());
        assertEquals("2021.12.24", ((TextView) activity.findViewById(R.id.date_name)).getText().toString());

        click(activity.findViewById(R.id.back_btn));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result keeps the picker's month 11 and puts hour 23 and minute 5 at indexes 4 and 5,
        // with index 3 still 0.
        assertArrayEquals(new int[]{2021, 11, 24, 0, 23, 5},
                shadowOf(activity).getResultIntent().getIntArrayExtra("result_daytime"));

        // Stopping the screen must save the style and visibility so they can be read again after
        // the caches are cleared.
        controller.pause().stop();
        DataStoreReset.clearCaches();
        assertEquals(3, DataStore.getDate(app).style);
        assertEquals(1, DataStore.getDate(app).visible);
    }

    @Test
    public void storedSizeIsClampedIntoTheRangeOfEachStyle() {
        NKTimeActivity activity = start(new int[]{2020, 0, 5, 0, 9, 7}).get();
        SeekBar size = activity.findViewById(R.id.sign_size_seek);
        // No date.json: size 20 is below style 0's range 36..63.
        assertEquals(36, DataStore.getDate(app).getSize());
        // The slider's maximum is the width of style 0's range: 63 - 36 = 27.
        assertEquals(27, size.getMax());

        pickStyle(activity, 2);
        // Choosing style 2 clamps the stored size to 25 and narrows the slider to a maximum of 13,
        // with its progress at that maximum.
        assertEquals(25, DataStore.getDate(app).getSize());
        assertEquals(13, size.getMax());
        assertEquals(13, size.getProgress());
    }
}
