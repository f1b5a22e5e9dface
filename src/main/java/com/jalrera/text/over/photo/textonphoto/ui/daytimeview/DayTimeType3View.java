/*
 * Shows the time as HH:MM above the date, which is written as month name, day and year. The two
 * text views come from view_daytime_type3, stacked and centred. There is a single format; deliver
 * writes both texts, then applies the optional DateData styling.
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

public class DayTimeType3View extends LinearLayout implements ResultCallback {
    @BindView(R.id.day_text) TextView mDayView;
    @BindView(R.id.time_text) TextView mTimeView;

    @BindArray(R.array.month_alias) String[] mMonthAlias;

    public DayTimeType3View(Context context) {
        super(context);

        inflate(getContext(), R.layout.view_daytime_type3, this);
        ButterKnife.bind(this);

        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    @Override
    public final void deliver(int[] date, DateData storeData) {
        mTimeView.setText(String.format(Locale.getDefault(), "%02d:%02d", date[4], date[5]));
        // date[1] indexes mMonthAlias directly, so it must be a zero-based month within the array.
        mDayView.setText(String.format(Locale.getDefault(), "%s %02d, %04d", mMonthAlias[date[1]], date[2], date[0]));

        if (storeData != null) {
            storeData.apply(mTimeView);
            // The date line gets the stored size integer-divided by three, so 30 passes 10.
            storeData.applyTo(mDayView, storeData.getSize() / 3, false);
        }
    }
}
