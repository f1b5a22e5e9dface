/*
 * Provides rotation and transparency seek bars for the current text from DataStore. The
 * constructor reads the stored alpha and degree to position the bars and labels. It then attaches
 * listeners that write each new value back to that text and notify changeListener. The text is
 * fetched from DataStore again on every change rather than being held.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrera.text.over.photo.textonphoto.R;

import java.util.Locale;

import unnamed.DataStore;
import unnamed.EffectMenu;
import unnamed.TextData;

public class PageEffectOption extends LinearLayout {
    @BindView(R.id.page_effect_rotate_seekbar) SeekBar mRotateSeek;
    @BindView(R.id.page_effect_rotate_text) TextView mRotateText;
    @BindView(R.id.page_effect_trans_seek) SeekBar mTransSeek;
    @BindView(R.id.page_effect_trans_text) TextView mTransText;

    /**
     * Public and optional. When it is null, changes are still written to the text but nobody is
     * told.
     */
    public EffectMenu.EffectUpdateListener changeListener;

    /**
     * Seek bar position for rotation, from 0 to 36, with 18 meaning zero degrees. It is set only
     * in the constructor.
     */
    private int rotationStep;

    public PageEffectOption(Context context) {
        super(context);
        inflate(getContext(), R.layout.page_edit_detail_effect_option, this);
        ButterKnife.bind(this);
        setOrientation(LinearLayout.VERTICAL);

        TextData data = DataStore.getText(getContext());

        int trans = data.getAlpha();
        // Max is set before progress so an alpha above the seek bar's default max is not clamped.
        // The range 0 to 255 covers the full alpha range.
        mTransSeek.setMax(255);
        mTransSeek.setProgress(trans);
        // The listener is attached after setProgress, so the initial position neither writes back
        // to the text nor notifies changeListener.
        mTransSeek.setOnSeekBarChangeListener(new TransparencySeekListener());
        mTransText.setText(String.format(Locale.getDefault(), "%d", trans));

        // Seek bar steps 0..36 map to rotation values -180..180 in steps of 10
        rotationStep = data.getDegree() / 10 + 18;
        mRotateSeek.setMax(36);
        // Integer division rounds toward zero: a stored 45 gives 4 + 18 = 22, labeled 40, and -45
        // gives 14, labeled -40.
        mRotateSeek.setProgress(rotationStep);
        // As with transparency, the listener comes after setProgress, so setting up the bar leaves
        // the stored degree untouched.
        mRotateSeek.setOnSeekBarChangeListener(new RotationSeekListener());
        mRotateText.setText(String.format(Locale.getDefault(), "%d", (rotationStep - 18) * 10));

    }

    final class TransparencySeekListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // fromUser is ignored, so programmatic progress changes are also written to the text
            // and reported.
            DataStore.getText(getContext()).setAlpha(progress);
            mTransText.setText(String.format(Locale.getDefault(), "%d", progress));
            if (changeListener != null) changeListener.onEffectChanged();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    final class RotationSeekListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            TextData data = DataStore.getText(getContext());

            // The degree is stored as the snapped multiple of 10; for example, progress 22 stores
            // 40. A stored degree that is not a multiple of 10 is therefore replaced as soon as
            // the bar moves.
            data.setDegree((progress - 18) * 10);
            mRotateText.setText(String.format(Locale.getDefault(), "%d", (progress - 18) * 10));
            if (changeListener != null) changeListener.onEffectChanged();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }
}
