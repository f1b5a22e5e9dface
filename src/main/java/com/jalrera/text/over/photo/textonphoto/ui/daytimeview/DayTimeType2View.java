/*
 * Renders a date-time in one text view inflated from view_daytime_type2, stacked vertically and
 * centred. setDisplayStyle picks one of six formats, 0 to 5, and the matching line limit. deliver
 * applies optional DateData styling first and then writes the text. Styles 1, 2, 4 and 5 switch
 * between a Korean layout and another layout, which for 1, 2 and 5 shows 12-hour AM/PM time,
 * depending on the language LanguageStore reports.
 */
package com.jalrera.text.over.photo.textonphoto.ui.daytimeview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrera.text.over.photo.textonphoto.R;

import java.util.Locale;

import unnamed.DateData;
import unnamed.LanguageStore;
import unnamed.ResultCallback;

public class DayTimeType2View extends LinearLayout implements ResultCallback {
    /**
     * Starts at 0 in the constructor and changes only through setDisplayStyle, so the line limit
     * stays in step with it.
     */
    private int displayStyle;

    @BindView(R.id.time_text) TextView mTimeView;

    @BindArray(R.array.month_alias) String[] mMonthAlias;

    public DayTimeType2View(Context context) {
        super(context);

        inflate(getContext(), R.layout.view_daytime_type2, this);
        ButterKnife.bind(this);

        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        displayStyle = 0;
    }

    /**
     * Style 0 prints the time over the date and gets two lines; every other style gets one.
     * Returns this so the call can be chained after construction.
     */
    public final DayTimeType2View setDisplayStyle(int style) {
        displayStyle = style;
        if (displayStyle == 0) {
            mTimeView.setMaxLines(2);
        } else {
            mTimeView.setMaxLines(1);
        }
        return this;
    }

    /**
     * Scratch values reused across deliver calls; only the non-Korean branches of styles 1, 2 and
     * 5 write them.
     */
    private int hour12;
    private String amPm;

    @Override
    public final void deliver(int[] date, DateData storeData) {
        // Styling runs before the text is set; for style 0, applyTo receives the stored size
        // integer-divided by three, so 40 gives 13.
        if (storeData != null) {
            storeData.apply(mTimeView);

            if (displayStyle == 0) {
                storeData.applyTo(mTimeView, storeData.getSize() / 3, false);
            } else {
                storeData.apply(mTimeView);
            }
        }

        // Styles outside 0 to 5 leave the text unchanged, although the styling above has still
        // been applied.
        if (displayStyle == 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder(String.format(Locale.getDefault(), "%02d:%02d\n%s %02d, %04d", date[4], date[5], mMonthAlias[date[1]], date[2], date[0]));
            // The span covers characters 0 to 5, the HH:MM that %02d:%02d always yields for values
            // 0 to 99, and triples their size relative to the date line.
            builder.setSpan(new RelativeSizeSpan(3f), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTimeView.setText(builder);
        } else if (displayStyle == 1) {
            if ("ko".equals(LanguageStore.getLanguage(getContext()))) {
                // date[1] is zero-based because it indexes mMonthAlias directly, so one is added
                // to print the month number.
                mTimeView.setText(String.format(Locale.getDefault(), "%04d년 %d월 %d일 %d시 %d분", date[0], date[1] + 1, date[2], date[4], date[5]));
            } else {
                // Converts 0 to 23 into 12-hour form: 0 becomes 12 AM, 12 stays 12 PM, and 13
                // becomes 1 PM.
                hour12 = date[4];//24 >> 12
                amPm = hour12 >= 12 ? "PM" : "AM";
                if (hour12 > 12) {
                    hour12 -= 12;
                }

                if (hour12 == 0) {
                    hour12 = 12;
                }
                mTimeView.setText(String.format(Locale.getDefault(), "%s %02d, %04d, %02d:%02d %s", mMonthAlias[date[1]], date[2], date[0], hour12, date[5], amPm));
            }
        } else if (displayStyle == 2) {
            if ("ko".equals(LanguageStore.getLanguage(getContext()))) {
                mTimeView.setText(String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d", date[0], date[1]+1, date[2], date[4], date[5]));
            } else {
                hour12 = date[4];//24 >> 12
                amPm = hour12 >= 12 ? "PM" : "AM";
                if (hour12 > 12) {
                    hour12 -= 12;
                }

                if (hour12 == 0) {
                    hour12 = 12;
                }
                mTimeView.setText(String.format(Locale.getDefault(), "%02d %s %04d, %02d:%02d %s", date[2], mMonthAlias[date[1]], date[0], hour12, date[5], amPm));
            }
        } else if (displayStyle == 3) {
            mTimeView.setText(String.format(Locale.getDefault(), "%s %02d, %04d", mMonthAlias[date[1]], date[2], date[0]));
        } else if (displayStyle == 4) {
            if ("ko".equals(LanguageStore.getLanguage(getContext()))) {
                // With Korean, this style shows only the time; with other languages it shows only
                // the date.
                mTimeView.setText(String.format(Locale.getDefault(), "%02d:%02d", date[4], date[5]));
            } else {
                mTimeView.setText(String.format(Locale.getDefault(), "%02d %s %04d", date[2], mMonthAlias[date[1]], date[0]));
            }
        } else if (displayStyle == 5) {
            if ("ko".equals(LanguageStore.getLanguage(getContext()))) {
                // Prints eight digits with no separators: the year, then the two-digit month and
                // day.
                mTimeView.setText(String.format(Locale.getDefault(), "%04d%02d%02d", date[0], date[1] + 1, date[2]));
            } else {
                hour12 = date[4];//24 >> 12
                amPm = hour12 >= 12 ? "PM" : "AM";
                if (hour12 > 12) {
                    hour12 -= 12;
                }

                if (hour12 == 0) {
                    hour12 = 12;
                }
                mTimeView.setText(String.format(Locale.getDefault(), "%02d:%02d %s", hour12, date[5], amPm));
            }
        }
    }
}
