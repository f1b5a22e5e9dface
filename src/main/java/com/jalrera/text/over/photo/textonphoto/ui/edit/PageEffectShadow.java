/*
 * A vertical panel for the current text's shadow. The constructor reads the shadow color, radius
 * and x offset from the TextData returned by DataStore.getText. It uses them to set up two
 * seekbars, their labels and a color swatch, then attaches the listeners. Each listener writes its
 * new value straight back into that same TextData and then calls changeListener.onEffectChanged if
 * it is set, so the owner must assign changeListener to hear about edits. The color button opens a
 * DialogColor whose update callback does the same for the shadow color.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrera.text.over.photo.textonphoto.R;
import com.jalrera.text.over.photo.textonphoto.view.DialogColor;

import unnamed.DataStore;
import unnamed.EffectMenu;
import unnamed.TextData;

public class PageEffectShadow extends LinearLayout {
    @BindView(R.id.shadow_color_btn)
    FrameLayout mColorBtn;
    @BindView(R.id.shadow_color_view)
    View mColorView;
    @BindView(R.id.shadow_pos_seekbar)
    SeekBar mPosSeek;
    @BindView(R.id.shadow_pos_text)
    TextView mPosText;
    @BindView(R.id.shadow_size_seekbar)
    SeekBar mSizeSeek;
    @BindView(R.id.shadow_size_text)
    TextView mSizeText;
    public EffectMenu.EffectUpdateListener changeListener;

    public PageEffectShadow(Context context) {
        super(context);
        inflate(getContext(), R.layout.page_edit_detail_effect_shadow, this);
        // ButterKnife.bind must follow inflate because it looks the @BindView fields up among the
        // inflated children; until it runs, every bound field is null.
        ButterKnife.bind(this);
        setOrientation(LinearLayout.VERTICAL);
        TextData text = DataStore.getText(getContext());
        int color = text.getShadowColor();
        float radius = text.getShadowRadius();
        float x = text.getShadowX();
        // setMax runs before setProgress so the progress is clamped against the 0..20 range and
        // not the default one.
        mSizeSeek.setMax(20);
        // The radius is truncated to an int, so a stored 3.7 shows as 3, and a radius above 20
        // leaves the bar at its max.
        mSizeSeek.setProgress((int) radius);
        mSizeSeek.setOnSeekBarChangeListener(new SizeSeekListener());
        mSizeText.setText(String.valueOf((int) radius));
        // the position seekbar covers offsets -5..5
        mPosSeek.setMax(10);
        // An offset x is shown as progress x + 5, e.g. x = -2 gives progress 3; only x is read
        // here, although the listener writes both x and y.
        mPosSeek.setProgress((int) x + 5);
        mPosSeek.setOnSeekBarChangeListener(new PosSeekListener());
        mPosText.setText(String.valueOf((int) x));
        mColorView.setBackgroundColor(color);
    }

    @OnClick({R.id.shadow_color_btn})
    void OnColor() {
        new DialogColor(getContext()) {
            @Override
            protected final void update(int newColor) {
                // The color is stored before the swatch repaints and the listener fires, so the
                // listener already sees the new value.
                DataStore.getText(getContext()).setShadowColor(newColor);
                mColorView.setBackgroundColor(newColor);
                if (changeListener != null) changeListener.onEffectChanged();
            }
        }.show();
    }

    final class PosSeekListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress 0..10 maps back to offsets -5..5, e.g. progress 8 gives 3, and the same
            // value goes to both X and Y.
            DataStore.getText(getContext()).setShadowX(progress - 5);
            DataStore.getText(getContext()).setShadowY(progress - 5);
            mPosText.setText(String.valueOf(progress - 5));
            if (changeListener != null) changeListener.onEffectChanged();
        }
        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {}
        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {}
    }

    final class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress 0..20 is stored as the radius unchanged.
            DataStore.getText(getContext()).setShadowRadius(progress);
            mSizeText.setText(String.valueOf(progress));
            if (changeListener != null) changeListener.onEffectChanged();
        }
        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }
        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
