/*
 * Assigns DialogBase's seven view fields from the inflated layout, connects its three clickable
 * views to the dialog's handlers, and clears all of it on unbind. Fields are written directly on
 * the target, so they must stay non-private. The two buttons are both fields and click sources,
 * which is why their description strings mention both.
 */
package com.jalrera.text.over.photo.textonphoto.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.R;

public class DialogBase_ViewBinding implements Unbinder {
    private DialogBase target;
    private View colorButtonView, normalButtonView, closeView;

    public DialogBase_ViewBinding(final DialogBase target, View view) {
        this.target = target;
        View colorButton = Utils.findRequiredView(view, R.id.dialog_color_btn, "field 'mColorBtn' and method 'onClickYes'");
        // castView checks that the found view is a Button and fails with the field description if
        // it is not.
        target.mColorBtn = Utils.castView(colorButton, R.id.dialog_color_btn, "field 'mColorBtn'", Button.class);
        colorButtonView = colorButton;
        // DebouncingOnClickListener ignores clicks that arrive before the previous click's
        // re-enable has run on the main thread.
        colorButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClickYes();
            }
        });

        target.mColorBtnFrmae = Utils.findRequiredViewAsType(view, R.id.dialog_color_btn_frame, "field 'mColorBtnFrmae'", LinearLayout.class);
        target.mNomalBtnFrame = Utils.findRequiredViewAsType(view, R.id.dialog_btn_frame, "field 'mNomalBtnFrame'", LinearLayout.class);
        View normalButton = Utils.findRequiredView(view, R.id.dialog_btn, "field 'mNormalBtn' and method 'onClickNo'");
        target.mNormalBtn = Utils.castView(normalButton, R.id.dialog_btn, "field 'mNormalBtn'", Button.class);
        normalButtonView = normalButton;
        normalButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClickNo();
            }
        });

        target.mSub1 = Utils.findRequiredViewAsType(view, R.id.dialog_sub1, "field 'mSub1'", TextView.class);
        target.mSub2 = Utils.findRequiredViewAsType(view, R.id.dialog_sub2, "field 'mSub2'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(view, R.id.dialog_title, "field 'mTitle'", TextView.class);
        closeView = Utils.findRequiredView(view, R.id.dialog_close, "method 'onClickClose'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClickClose();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is set to null,
        // which is what makes a second unbind throw.
        DialogBase target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mColorBtn = null;
        target.mColorBtnFrmae = null;
        target.mNomalBtnFrame = null;
        target.mNormalBtn = null;
        target.mSub1 = null;
        target.mSub2 = null;
        target.mTitle = null;
        // Listeners are removed so the views no longer hold the anonymous classes that reference
        // the dialog.
        colorButtonView.setOnClickListener(null);
        colorButtonView = null;
        normalButtonView.setOnClickListener(null);
        normalButtonView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
