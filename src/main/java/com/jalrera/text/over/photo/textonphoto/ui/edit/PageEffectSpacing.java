/*
 * A vertical panel for the letter and line spacing of the current text. The constructor copies
 * both values from the TextData in DataStore and maps them onto two seekbars of range 0..20. It
 * shows both values to two decimals and hides the letter spacing row below Lollipop. Each listener
 * converts its progress back to a float, writes it into the TextData from DataStore.getText,
 * updates its label and then calls changeListener.onEffectChanged when it is set.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.content.Context;
import android.os.Build;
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

public class PageEffectSpacing extends LinearLayout {
    @BindView(R.id.spacing_letter_seekbar)
    SeekBar mLetterSpaceSeek;
    @BindView(R.id.spacing_letter_text)
    TextView mLetterSpaceText;
    @BindView(R.id.spacing_line_seekbar)
    SeekBar mLineSpaceSeek;
    @BindView(R.id.spacing_line_text)
    TextView mLineSpaceText;
    @BindView(R.id.spacing_letter_layout)
    LinearLayout mSpacingLetterLayout;
    /**
     * Snapshots taken at construction; the listeners write to DataStore and never update these.
     */
    private float letterSpacing;
    private float lineSpacing;
    public EffectMenu.EffectUpdateListener changeListener;

    final class LetterSpaceListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress is shifted by 10 and divided by ten, e.g. progress 13 gives 0.3 and
            // progress 0 gives -1.0.
            DataStore.getText(getContext()).setLetterSpacing(((float) (progress - 10)) / 10.0f);
            mLetterSpaceText.setText(String.format(Locale.getDefault(), "%.2f", (float) (progress - 10) / 10.0f));
            if (changeListener != null) changeListener.onEffectChanged();
        }
        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }
        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    final class LineSpaceListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // No shift here: progress 15 gives a line spacing of 1.5, so the range is 0.0..2.0.
            DataStore.getText(getContext()).setLineSpacing(((float) progress) / 10.0f);
            mLineSpaceText.setText(String.format(Locale.getDefault(), "%.2f", ((float)  progress / 10.0f)));
            if (changeListener != null) changeListener.onEffectChanged();
        }
        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }
        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    public PageEffectSpacing(Context context) {
        super(context);
        inflate(getContext(), R.layout.page_edit_detail_effect_spacing, this);
        ButterKnife.bind(this);
        setOrientation(LinearLayout.VERTICAL);
        TextData text = DataStore.getText(getContext());
        lineSpacing = text.getLineSpacing();
        letterSpacing = text.getLetterSpacing();
        mLineSpaceSeek.setMax(20);
        // The product is truncated, so a stored 1.25 puts the bar at 12 while the label below
        // still shows 1.25.
        mLineSpaceSeek.setProgress((int) (lineSpacing * 10.0f));
        mLineSpaceSeek.setOnSeekBarChangeListener(new LineSpaceListener());
        mLineSpaceText.setText(String.format(Locale.getDefault(), "%.2f", lineSpacing));
        // the letter spacing seekbar covers -1.0..1.0
        mLetterSpaceSeek.setMax(20);
        // Letter spacing -0.4 becomes -4 + 10 = 6; the cast truncates toward zero before the
        // shift, so -0.45 gives 6 and not 5.
        mLetterSpaceSeek.setProgress((int) (letterSpacing * 10.0f) + 10);
        mLetterSpaceSeek.setOnSeekBarChangeListener(new LetterSpaceListener());
        mLetterSpaceText.setText(String.format(Locale.getDefault(), "%.2f", letterSpacing));
        // Letter spacing on TextView exists only from API 21 (LOLLIPOP), so below that the row is
        // hidden, although its seekbar is still set up.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mSpacingLetterLayout.setVisibility(GONE);
        }
    }
}
