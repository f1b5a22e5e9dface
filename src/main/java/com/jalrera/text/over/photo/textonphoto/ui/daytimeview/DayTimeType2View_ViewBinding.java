/*
 * Fills DayTimeType2View's single text view and its month-name array when ButterKnife.bind runs,
 * and clears the view field in unbind.
 */
package com.jalrera.text.over.photo.textonphoto.ui.daytimeview;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.R;

public class DayTimeType2View_ViewBinding implements Unbinder {
    private DayTimeType2View boundView;

    public DayTimeType2View_ViewBinding(DayTimeType2View target, View view) {
        boundView = target;

        // Throws, naming the field, if the passed view tree has no TextView with this id.
        target.mTimeView = Utils.findRequiredViewAsType(view, R.id.time_text, "field 'mTimeView'", TextView.class);

        Context context = view.getContext();
        Resources resources = context.getResources();
        target.mMonthAlias = resources.getStringArray(R.array.month_alias);
    }

    @Override
    public void unbind() {
        // The first unbind nulls boundView, so any repeat call throws IllegalStateException.
        DayTimeType2View target = boundView;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        boundView = null;
        target.mTimeView = null;
    }
}
