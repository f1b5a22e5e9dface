/*
 * The constructor builds the picker in 24-hour mode and wires close and OK. Subclasses implement
 * update. mPicker is public, so a caller can preset the time before showing the dialog.
 */
package com.jalrera.text.over.photo.textonphoto.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.TimePicker;

import com.jalrera.text.over.photo.textonphoto.R;

import unnamed.BaseDialog;

/**
 * Time picker with OK and close; OK hands the hour (0-23) and minute to update.
 */
public abstract class DialogTimePick extends BaseDialog {
    public TimePicker mPicker;

    public DialogTimePick(Context context) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_time_picker);
        mPicker = (TimePicker) findViewById(R.id.time_picker);
        // Only the display changes; the values read below are 0-23 in either mode.
        mPicker.setIs24HourView(true);

        findViewById(R.id.dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close dismisses without calling update.
                dismiss();
            }
        });
        findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getHour and getMinute exist from API 23 (M). Older versions use getCurrentHour
                // and getCurrentMinute, whose Integer results are unboxed into update.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    update(mPicker.getHour(), mPicker.getMinute());
                } else {
                    update(mPicker.getCurrentHour(), mPicker.getCurrentMinute());
                }
                dismiss();
            }
        });
    }

    protected abstract void update(int hour, int min);
}
