/*
 * Shows a title-less single-field text dialog: the field starts empty, setInitialText can prefill
 * it in a chained call, and OK hands the current text to the subclass's onTextSubmitted before
 * closing.
 */
package com.jalrera.text.over.photo.textonphoto.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrera.text.over.photo.textonphoto.R;

import unnamed.BaseDialog;

public abstract class DialogEditText extends BaseDialog {
    @BindView(R.id.dialog_sign_edit) EditText mEditText;

    public DialogEditText(Context context) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sign_edit);
        ButterKnife.bind(this);

        mEditText.setText(null);
    }

    protected abstract void onTextSubmitted(String text);

    @OnClick(R.id.dialog_close)
    void onClose() {
        dismiss();
    }

    @OnClick(R.id.dialog_ok)
    void onOK() {
        // Submits whatever is in the field, including an empty string; no emptiness check happens
        // here.
        onTextSubmitted(mEditText.getText().toString());
        dismiss();
    }

    public final DialogEditText setInitialText(String text) {
        // Null or empty input leaves the field as it was, so calling with "" never clears text
        // already in the field.
        if (text != null && !text.isEmpty()) {
            mEditText.setText(text);
        }
        return this;
    }
}
