/*
 * Provides a font size slider, inflated from view_edit_detail_top_size, with a text label showing
 * the current size. The constructor loads the stored size from DataStore and places the seek bar
 * at size minus 10. FontSizeSeekListener turns each progress change back into progress plus 10,
 * updates the label and passes that size to the listener, so sizes range from 10 to 90.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrera.text.over.photo.textonphoto.R;

import unnamed.DataStore;

public class MenuTopFont extends LinearLayout {

    @BindView(R.id.edit_menu_detail_top_size_seekbar)
    SeekBar mSizeSeekBar;

    @BindView(R.id.edit_menu_detail_top_size_text)
    TextView mSizeTextView;

    private OnFontSizeChangeListener listener;

    public MenuTopFont(Context context) {
        super(context);

        inflate(getContext(), R.layout.view_edit_detail_top_size, this);
        ButterKnife.bind(this);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // 規定値
        int size = DataStore.getText(getContext()).getSize();
        mSizeTextView.setText(String.valueOf(size));

        // シークバーの値は最小サイズ10からのオフセット
        mSizeSeekBar.setMax(80);
        // For example, a stored size of 24 gives progress 14. The seek bar clamps values outside
        // 0..80, so stored sizes below 10 or above 90 are shown at an end.
        mSizeSeekBar.setProgress(size - 10);
        // Attached after the initial progress, so the setProgress call above does not reach the
        // listener.
        mSizeSeekBar.setOnSeekBarChangeListener(new FontSizeSeekListener());
    }

    public void setOnFontSizeChangeListener(OnFontSizeChangeListener listener) {
        this.listener = listener;
    }

    public interface OnFontSizeChangeListener {
        void onFontSizeChanged(int size);
    }

    /**
     * サイズシークバーのリスナークラス
     * 直接UIとテキストを変更します
     */
    final class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {

        FontSizeSeekListener() {}

        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            // Progress 0..80 maps to size 10..90; for example, progress 32 shows 42. This runs for
            // user drags and programmatic changes alike, since fromUser is not checked.
            mSizeTextView.setText(String.valueOf(progress + 10));

            if (listener != null)
                listener.onFontSizeChanged(progress + 10);
        }

        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

}
