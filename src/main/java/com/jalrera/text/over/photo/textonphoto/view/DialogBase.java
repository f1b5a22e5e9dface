/*
 * Builds a title-less message dialog whose title, message, confirm button and normal button start
 * hidden and are revealed by chained setters that return the same dialog. Each setter fills a view
 * that ButterKnife binds in the constructor. Button clicks dismiss the dialog first and then run
 * the listener stored by the matching setter, if one was set.
 */
package com.jalrera.text.over.photo.textonphoto.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrera.text.over.photo.textonphoto.R;

import unnamed.BaseDialog;

public class DialogBase extends BaseDialog {
    private OnButtonClickListener confirmListener;
    private OnButtonClickListener cancelListener;
    /**
     * Takes the normal button's text from the given string resource; a click on it runs the stored
     * listener as the cancel action.
     */
    public final DialogBase setNormalButton(int res, OnButtonClickListener listener) {
        mNormalBtn.setText(res);
        mNomalBtnFrame.setVisibility(View.VISIBLE);
        cancelListener = listener;
        return this;
    }

    /**
     * The confirm button always gets the same fixed string resource; only the listener varies.
     */
    public final DialogBase setConfirmButton(OnButtonClickListener listener) {
        mColorBtn.setText(R.string.edit_sticker_remove_yes);
        mColorBtnFrmae.setVisibility(View.VISIBLE);
        confirmListener = listener;
        return this;
    }

    public final DialogBase setTitleRes(int res) {
        mTitle.setText(res);
        mTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public final DialogBase setEmptyTextMessage() {
        mSub1.setText(R.string.sticker_alert_textempty2);
        mSub1.setVisibility(View.VISIBLE);
        return this;
    }

    @BindView(R.id.dialog_color_btn) protected Button mColorBtn;
    @BindView(R.id.dialog_color_btn_frame) protected LinearLayout mColorBtnFrmae;
    @BindView(R.id.dialog_btn_frame) protected LinearLayout mNomalBtnFrame;
    @BindView(R.id.dialog_btn) protected Button mNormalBtn;
    @BindView(R.id.dialog_sub1) protected TextView mSub1;
    @BindView(R.id.dialog_sub2) protected TextView mSub2;
    @BindView(R.id.dialog_title) protected TextView mTitle;

    public interface OnButtonClickListener {
        void onClick();
    }

    public DialogBase(Context context) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_base);
        ButterKnife.bind(this);

        // Hides every optional part, so an unconfigured dialog shows only its layout's remaining
        // views; the setters turn the needed parts back on.
        mNomalBtnFrame.setVisibility(View.GONE);
        mColorBtnFrmae.setVisibility(View.GONE);
        mTitle.setVisibility(View.GONE);
        mSub1.setVisibility(View.GONE);
        mSub2.setVisibility(View.GONE);
    }

    @OnClick(R.id.dialog_close)
    void onClickClose() {
        dismiss();
    }

    @OnClick(R.id.dialog_btn)
    void onClickNo() {
        // Dismissal is requested before the listener runs; with a null listener the click just
        // closes the dialog.
        dismiss();
        if (cancelListener != null) cancelListener.onClick();
    }

    @OnClick(R.id.dialog_color_btn)
    void onClickYes() {
        dismiss();
        if (confirmListener != null) confirmListener.onClick();
    }
}
