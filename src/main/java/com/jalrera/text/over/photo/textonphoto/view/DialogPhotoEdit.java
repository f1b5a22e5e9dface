/*
 * The constructor builds the layout and wires the three shape buttons to call update with their
 * index and then dismiss. Subclasses decide what each index does.
 */
package com.jalrera.text.over.photo.textonphoto.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.jalrera.text.over.photo.textonphoto.R;

import unnamed.BaseDialog;

/**
 * Asks for the crop shape of a picked photo: update(0) square 1:1, update(1) 4:5, update(2) free.
 */
public abstract class DialogPhotoEdit extends BaseDialog {

    public DialogPhotoEdit(Context context) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_photo_edit);

        // The array order fixes the numbers passed to update: square 0, portrait 1, free 2.
        // Reordering it changes what each button sends.
        int[] buttons = {R.id.dialog_photo_square, R.id.dialog_photo_portrait, R.id.dialog_photo_free};
        for (int i = 0; i < buttons.length; i++) {
            // A final copy of the loop index, so each listener captures its own value.
            final int which = i;
            findViewById(buttons[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // update runs before dismiss, while the dialog is still showing.
                    update(which);
                    dismiss();
                }
            });
        }
        findViewById(R.id.dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close dismisses without calling update.
                dismiss();
            }
        });
    }

    protected abstract void update(int which);
}
