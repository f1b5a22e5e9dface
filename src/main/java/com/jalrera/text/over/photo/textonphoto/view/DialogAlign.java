/*
 * Shows a title-less alignment picker dialog whose three buttons map to codes 0, 1 and 2 (left,
 * center, right), which are passed to the subclass's update before the dialog closes; the close
 * button only dismisses.
 */
package com.jalrera.text.over.photo.textonphoto.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrera.text.over.photo.textonphoto.R;

import unnamed.BaseDialog;

public abstract class DialogAlign extends BaseDialog {

    public DialogAlign(Context context) {
        super(context);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Must come before setContentView, because Android rejects window features requested after
        // content is added; binding then needs the inflated views.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_align);
        ButterKnife.bind(this);
    }

    @OnClick(value = {R.id.dialog_align_left, R.id.dialog_align_center, R.id.dialog_align_right})
    void OnClick(View v) {
        int align = -1;
        if (v.getId() == R.id.dialog_align_left) {
            align = 0;
        }
        else if (v.getId() == R.id.dialog_align_center) {
            align = 1;
        }
        else if (v.getId() == R.id.dialog_align_right) {
            align = 2;
        }
        // An unknown view id leaves align at -1, so update is skipped but the dialog still closes.
        if (align >= 0) {
            update(align);
        }
        dismiss();
    }

    @OnClick(R.id.dialog_close)
    void onClose() {
        dismiss();
    }

    protected abstract void update(int align);
}
