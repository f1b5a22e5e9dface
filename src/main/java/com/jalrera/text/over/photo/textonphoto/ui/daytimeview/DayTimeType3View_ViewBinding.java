/*
 * Binds a DayTimeType3View's day and time text views and its month-name array from the passed view
 * tree and resources, and nulls the views on unbind.
 */
package com.jalrera.text.over.photo.textonphoto.ui.daytimeview;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.R;

public class DayTimeType3View_ViewBinding implements Unbinder {
    private DayTimeType3View boundView;

    public DayTimeType3View_ViewBinding(DayTimeType3View target, View view) {
        boundView = target;

        // Both ids must exist as TextViews in the passed view tree, or findRequiredViewAsType
        // throws and names the field.
        target.mDayView = Utils.findRequiredViewAsType(view, R.id.day_text, "field 'mDayView'", TextView.class);
        target.mTimeView = Utils.findRequiredViewAsType(view, R.id.time_text, "field 'mTimeView'", TextView.class);

        Context context = view.getContext();
        Resources resources = context.getResources();
        target.mMonthAlias = resources.getStringArray(R.array.month_alias);
    }

    @Override
    public void unbind() {
        // Unbinding works once: the first call clears boundView, and a later call throws
        // IllegalStateException.
        DayTimeType3View target = boundView;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        boundView = null;
        target.mDayView = null;
        target.mTimeView = null;
    }
}
