/*
 * Shows one date-time reading as two text views inflated from view_daytime_type1, placed side by
 * side and centred vertically. A caller sets the public displayStyle field to pick the format,
 * then passes a date array and optional DateData to deliver. deliver writes both texts first and
 * applies the styling afterwards.
 */
package com.jalrera.text.over.photo.textonphoto.ui.daytimeview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrera.text.over.photo.textonphoto.R;

import java.util.Locale;

import unnamed.DateData;
import unnamed.ResultCallback;

public class DayTimeType1View extends LinearLayout implements ResultCallback {
    /**
     * Only 0 and 1 are handled in deliver; any other value leaves both texts as they were.
     */
    public int displayStyle;//0 time with full date, 1 day with month and year

    @BindView(R.id.day_text) TextView mDayView;
    @BindView(R.id.time_text) TextView mTimeView;

    @BindArray(R.array.month_alias) String[] mMonthAlias;

    public DayTimeType1View(Context context) {
        super(context);

        inflate(getContext(), R.layout.view_daytime_type1, this);
        ButterKnife.bind(this);

        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    public final void deliver(int[] date, DateData storeData) {
        if (displayStyle == 0) {
            // Locale.KOREA fixes the formatting locale, so output does not follow the device
            // locale; hour 7 and minute 5 give 07:05.
            mTimeView.setText(String.format(Locale.KOREA, "%02d:%02d", date[4], date[5]));
            // date[1] indexes mMonthAlias directly, so it must be a zero-based month within that
            // array.
            mDayView.setText(String.format(Locale.KOREA, "%04d\n%s %02d", date[0], mMonthAlias[date[1]], date[2]));
        } else if (displayStyle == 1) {
            mTimeView.setText(String.format(Locale.KOREA, "%02d", date[2]));
            mDayView.setText(String.format(Locale.KOREA, " %s\n %04d", mMonthAlias[date[1]], date[0]));
        }

        if (storeData != null) {
            storeData.apply(mTimeView);
            // The day view gets the stored size integer-divided by three, so a size of 40 passes
            // 13.
            storeData.applyTo(mDayView, storeData.getSize() / 3, false);
        }
    }
}
