/*
 * Wires DialogAlign's four buttons to its click methods and undoes that wiring on unbind. The
 * constructor looks up each required view, keeps it in a field and sets a debouncing listener that
 * calls the target. unbind can run once; it releases the target and the views.
 */
package com.jalrera.text.over.photo.textonphoto.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.R;

public class DialogAlign_ViewBinding implements Unbinder {
    private DialogAlign target;
    private View alignLeftView, alignCenterView, alignRightView, closeView;

    public DialogAlign_ViewBinding(final DialogAlign target, View source) {
        this.target = target;
        View view;
        // findRequiredView fails if the id is missing from the layout, and the quoted text names
        // the bound method in that error.
        view = Utils.findRequiredView(source, R.id.dialog_align_left, "method 'OnClick'");
        alignLeftView = view;
        // All three alignment buttons call the same target method, which tells them apart by view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_align_center, "method 'OnClick'");
        alignCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_align_right, "method 'OnClick'");
        alignRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_close, "method 'onClose'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClose();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        alignLeftView.setOnClickListener(null);
        alignLeftView = null;
        alignCenterView.setOnClickListener(null);
        alignCenterView = null;
        alignRightView.setOnClickListener(null);
        alignRightView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
