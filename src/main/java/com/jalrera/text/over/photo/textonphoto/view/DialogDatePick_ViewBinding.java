/*
 * Looks up DialogDatePick's picker as a required DatePicker field and attaches debouncing
 * listeners that send the close and OK buttons to onClose and onOK. unbind releases the field and
 * both listeners, and can be called only once.
 */
package com.jalrera.text.over.photo.textonphoto.view;

import android.view.View;
import android.widget.DatePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.R;

public class DialogDatePick_ViewBinding implements Unbinder {
    private DialogDatePick target;
    private View closeView, okView;

    public DialogDatePick_ViewBinding(final DialogDatePick target, View view) {
        this.target = target;
        // findRequiredViewAsType fails if the id is missing or the view is not a DatePicker, and
        // names mPicker in the error.
        target.mPicker = Utils.findRequiredViewAsType(view, R.id.date_picker, "field 'mPicker'", DatePicker.class);
        closeView = Utils.findRequiredView(view, R.id.dialog_close, "method 'onClose'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClose();
            }
        });
        okView = Utils.findRequiredView(view, R.id.dialog_ok, "method 'onOK'");
        okView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onOK();
            }
        });
    }

    @Override
    public void unbind() {
        DialogDatePick target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views, so a repeated unbind hits the null check and throws.
        this.target = null;
        target.mPicker = null;
        closeView.setOnClickListener(null);
        closeView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
