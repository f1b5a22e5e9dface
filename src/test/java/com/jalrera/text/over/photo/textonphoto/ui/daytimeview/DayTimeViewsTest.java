/*
 * Checks how the date and time views turn one int[] date into text for each display style, in
 * English and Korean, and how stored DateData settings restyle them. Each case builds a view on
 * the Robolectric application context, calls deliver(date, data), then reads the text, colour or
 * size of the view's mTimeView and mDayView. The type2 helper sets the style before delivering and
 * returns only the time view's text.
 */
package com.jalrera.text.over.photo.textonphoto.ui.daytimeview;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import com.jalrera.text.over.photo.textonphoto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.DateData;

/** How the three date/time views render each style from an int[] date (year, month0, day, -, hour, minute). */
@RunWith(RobolectricTestRunner.class)
public class DayTimeViewsTest {
    /**
     * Year 2021, month index 11, day 24, an unused slot, then 13:07. The month is zero-based, so
     * 11 shows as Dec, and hour 13 exercises the switch to 01 PM in 12-hour styles.
     */
    private static final int[] DATE = {2021, 11, 24, 0, 13, 7};
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * setDisplayStyle is chained onto the constructor so the style is in place before deliver
     * renders; a null DateData leaves the default styling.
     */
    private String type2(int displayStyle, int[] date) {
        DayTimeType2View view = new DayTimeType2View(context).setDisplayStyle(displayStyle);
        view.deliver(date, null);
        return view.mTimeView.getText().toString();
    }

    /**
     * Joining both texts with "|" lets one assertion cover the time view and the day view
     * together.
     */
    private static String text(TextView time, TextView day) {
        return time.getText() + "|" + day.getText();
    }

    @Test
    public void eachStyleRendersTheDateInEnglish() {
        DayTimeType1View clock = new DayTimeType1View(context);
        clock.deliver(DATE, null);
        assertEquals("13:07|2021\nDec 24", text(clock.mTimeView, clock.mDayView));
        DayTimeType1View day = new DayTimeType1View(context);
        // The style goes into the field before deliver, which renders with whatever style is set
        // at that moment.
        day.displayStyle = 1;
        day.deliver(DATE, null);
        assertEquals("24| Dec\n 2021", text(day.mTimeView, day.mDayView));
        DayTimeType3View stacked = new DayTimeType3View(context);
        stacked.deliver(DATE, null);
        assertEquals("13:07|Dec 24, 2021", text(stacked.mTimeView, stacked.mDayView));

        assertEquals("Dec 24, 2021, 01:07 PM", type2(1, DATE));
        assertEquals("24 Dec 2021, 01:07 PM", type2(2, DATE));
        assertEquals("Dec 24, 2021", type2(3, DATE));
        assertEquals("24 Dec 2021", type2(4, DATE));
        assertEquals("01:07 PM", type2(5, DATE));
        // Midnight is 12 AM and noon 12 PM.
        assertEquals("12:07 AM", type2(5, new int[]{2021, 11, 24, 0, 0, 7}));
        // Hour 0 becomes 12 AM, while hour 12 keeps 12 and turns to PM.
        assertEquals("12:07 PM", type2(5, new int[]{2021, 11, 24, 0, 12, 7}));
    }

    /**
     * With the "ko" qualifier, styles 1, 2, 4 and 5 switch to numeric Korean forms and 24-hour
     * time, while style 3 keeps the English month abbreviation.
     */
    @Test
    @Config(qualifiers = "ko")
    public void koreanStylesUseNumericMonthsAnd24Hours() {
        assertEquals("2021년 12월 24일 13시 7분", type2(1, DATE));
        assertEquals("2021-12-24 13:07", type2(2, DATE));
        assertEquals("Dec 24, 2021", type2(3, DATE));
        assertEquals("13:07", type2(4, DATE));
        // Style 5 runs year, month and day together as digits, so 2021, month index 11 and day 24
        // give 20211224.
        assertEquals("20211224", type2(5, DATE));
    }

    /**
     * Size 45 is in scaled pixels, so the expected time text size is 45 times scaledDensity, and
     * the day text must be one third of that; the colour goes to the time view only.
     */
    @Test
    public void storedSettingsStyleTheTimeAndAThirdSizedDay() {
        DateData data = new DateData();
        data.setSize(45);
        data.setColor(0xFF00FF00);
        DayTimeType3View view = new DayTimeType3View(context);
        view.deliver(DATE, data);
        assertEquals(0xFF00FF00, view.mTimeView.getCurrentTextColor());
        // The 0.01 delta absorbs float rounding in the pixel conversion and the division by three.
        assertEquals(view.mTimeView.getTextSize() / 3, view.mDayView.getTextSize(), 0.01f);
        assertEquals(45 * context.getResources().getDisplayMetrics().scaledDensity,
                view.mTimeView.getTextSize(), 0.01f);
    }
}
