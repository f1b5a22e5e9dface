/*
 * Shows a title-less date picker dialog: OK reports the picker's year, month and day to the
 * subclass's onDatePicked and closes, while close just dismisses.
 */
package com.jalrera.text.over.photo.textonphoto.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.DatePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrera.text.over.photo.textonphoto.R;

import unnamed.BaseDialog;

public abstract class DialogDatePick extends BaseDialog {
    @BindView(R.id.date_picker) public DatePicker mPicker;

    protected abstract void onDatePicked(int year, int month, int day);

    public DialogDatePick(Context context) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_date_picker);
        // Binds mPicker once the content view exists; onOK depends on it.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.dialog_close)
    void onClose() {
        dismiss();
    }

    @OnClick(R.id.dialog_ok)
    void onOK() {
        // DatePicker months are zero-based and the value is passed on unchanged, so March arrives
        // as 2.
        onDatePicked(mPicker.getYear(), mPicker.getMonth(), mPicker.getDayOfMonth());
        dismiss();
    }
}
