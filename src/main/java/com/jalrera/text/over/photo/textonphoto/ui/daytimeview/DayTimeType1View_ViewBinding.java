/*
 * Fills a DayTimeType1View's two text views and its month-name array from the passed view tree and
 * its resources when ButterKnife.bind runs, and clears the view fields again in unbind.
 */
package com.jalrera.text.over.photo.textonphoto.ui.daytimeview;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.R;

public class DayTimeType1View_ViewBinding implements Unbinder {
    private DayTimeType1View boundView;

    public DayTimeType1View_ViewBinding(DayTimeType1View target, View view) {
        boundView = target;

        // findRequiredViewAsType throws when the id is absent or is not a TextView; the quoted
        // text names the field in that error.
        target.mDayView = Utils.findRequiredViewAsType(view, R.id.day_text, "field 'mDayView'", TextView.class);
        target.mTimeView = Utils.findRequiredViewAsType(view, R.id.time_text, "field 'mTimeView'", TextView.class);

        Context context = view.getContext();
        Resources resources = context.getResources();
        target.mMonthAlias = resources.getStringArray(R.array.month_alias);
    }

    @Override
    public void unbind() {
        // The first unbind nulls boundView, so a second call throws; the month array is not
        // cleared.
        DayTimeType1View target = boundView;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        boundView = null;
        target.mDayView = null;
        target.mTimeView = null;
    }
}
