/*
 * Constructing it fills DialogEditText's mEditText and connects the close and OK views to onClose
 * and onOK. unbind reverses each step and can run only once.
 */
package com.jalrera.text.over.photo.textonphoto.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.R;

/**
 * Binds dialog_sign_edit into mEditText and routes close and OK.
 */
public class DialogEditText_ViewBinding implements Unbinder {
    private DialogEditText target;
    private View closeView, okView;

    public DialogEditText_ViewBinding(final DialogEditText target, View view) {
        this.target = target;
        // The required-view lookups throw when the id is missing from the layout. The quoted text
        // names the field or method in that error.
        target.mEditText = Utils.findRequiredViewAsType(view, R.id.dialog_sign_edit, "field 'mEditText'", EditText.class);
        closeView = Utils.findRequiredView(view, R.id.dialog_close, "method 'onClose'");
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // does not run onClose twice.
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
        DialogEditText target = this.target;
        // A null target marks bindings already cleared, so a second unbind throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mEditText = null;
        // The listeners are removed so the views no longer hold references to the target.
        closeView.setOnClickListener(null);
        closeView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
