/*
 * Edits the signature overlay held in DataStore, over a preview of the stored style color and the
 * secondary bitmap. Each control writes one property to the SignData returned by DataStore.getSign
 * and then calls refreshViews. refreshViews re-reads that object and redraws the preview and the
 * value labels, so the screen shows the stored state rather than copies of it. Seek bars map their
 * zero-based progress onto each property's range with fixed offsets, and dialogs start from the
 * current value. onStop persists the sign through DataStore.saveSign and releases the preview
 * bitmap, which onRestart puts back.
 */
package com.jalrera.text.over.photo.textonphoto;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrera.text.over.photo.textonphoto.view.DialogAlign;
import com.jalrera.text.over.photo.textonphoto.view.DialogColor;
import com.jalrera.text.over.photo.textonphoto.view.DialogEditText;
import com.jalrera.text.over.photo.textonphoto.view.DialogFont;

import unnamed.BaseActivity;
import unnamed.DataStore;
import unnamed.FontManager;
import unnamed.SignData;

public class NKSignActivity extends BaseActivity
{

    @BindView(R.id.sign_align_image)
    ImageView mAlignImage;

    @BindView(R.id.sign_alpha_seek)
    SeekBar mAlphaSeekBar;

    @BindView(R.id.sign_alpha_text)
    TextView mAlphaView;

    @BindView(R.id.sign_background_imageview)
    ImageView mBackGroundImageView;

    @BindView(R.id.sign_shadow_dist_seek)
    SeekBar mShadowDistSeekBar;

    @BindView(R.id.sign_shadow_dist_text)
    TextView mShadowDistView;

    @BindView(R.id.sign_shadow_radius_seek)
    SeekBar mShadowRadiusSeekBar;

    @BindView(R.id.sign_shadow_radius_text)
    TextView mShadowRadiusView;

    @BindView(R.id.sign_color_view)
    View mSignColorView;

    @BindView(R.id.sign_font_name)
    TextView mSignFontName;

    @BindView(R.id.sign_name)
    TextView mSignName;

    @BindView(R.id.sign_shadow_color_view)
    View mSignShadowColorView;

    @BindView(R.id.sign_content_frame)
    LinearLayout mSingContents;

    @BindView(R.id.sign_size_seek)
    SeekBar mSizeSeekBar;

    @BindView(R.id.sign_size_view)
    TextView mSizeView;

    @BindView(R.id.sign_switch)
    Switch mSwitch;

    /**
     * Redraws everything from the stored SignData. A visible value of 1 shows the preview, and any
     * other value hides it. Shadow values are cut to whole numbers for their labels. Align 0, 1
     * and 2 pick the left, center and right icons; any other value leaves the previous icon in
     * place.
     */
    private void refreshViews() {
        int visibility;
        SignData data = DataStore.getSign(this);
        if (data.visible == 1) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        this.mSingContents.setVisibility(visibility);
        this.mSignName.setText(data.getText());
        data.applyTo(this.mSignName, -1, false);
        this.mSizeView.setText(String.valueOf(data.getSize()));
        this.mAlphaView.setText(String.valueOf(data.getAlpha()));
        this.mShadowDistView.setText(String.valueOf((int) data.getShadowX()));
        this.mShadowRadiusView.setText(String.valueOf((int) data.getShadowRadius()));
        this.mSignFontName.setText(FontManager.getLabel(this, data.getFont()));
        this.mSignColorView.setBackgroundColor(data.getColor());
        this.mSignShadowColorView.setBackgroundColor(data.getShadowColor());
        int align = data.getAlign();
        if (align == 0) {
            this.mAlignImage.setImageResource(R.drawable.ic_align_left_normal);
        } else if (align == 1) {
            this.mAlignImage.setImageResource(R.drawable.ic_align_center_normal);
        } else if (align == 2) {
            this.mAlignImage.setImageResource(R.drawable.ic_align_right_normal);
        }
    }

    @OnClick({R.id.sign_align_frame})
    void OnAlign() {
        // The dialog's update callback writes the chosen alignment straight to the stored sign and
        // redraws the screen.
        new DialogAlign(this) {
            protected void update(int align) {
                DataStore.getSign(getContext()).setAlign(align);
                NKSignActivity.this.refreshViews();
            }
        }.show();
    }

    @OnClick({R.id.back_btn})
    void OnClose() {
        this.finish();
    }

    @OnClick({R.id.sign_color})
    void OnColor() {
        DialogColor dlg = new DialogColor(this) {
            protected void update(int color) {
                DataStore.getSign(getContext()).setColor(color);
                NKSignActivity.this.refreshViews();
            }
        };
        // The dialog starts on the current color so that it shows what is already applied.
        dlg.selectedColor = DataStore.getSign(this).getColor();
        dlg.show();
    }

    @OnClick({R.id.sign_font})
    void OnFont() {
        DialogFont dlg = new DialogFont(this) {
            @Override
            protected void selectFont(String fontId) {
                DataStore.getSign(getContext()).setFont(fontId);
                NKSignActivity.this.refreshViews();
            }
        };
        dlg.selectedFont = DataStore.getSign(this).getFont();
        dlg.show();
    }

    @OnClick({R.id.sign_shadow_color})
    void OnShadowColor() {
        DialogColor dlg = new DialogColor(this) {
            protected void update(int color) {
                DataStore.getSign(getContext()).setShadowColor(color);
                NKSignActivity.this.refreshViews();
            }
        };
        dlg.selectedColor = DataStore.getSign(this).getShadowColor();
        dlg.show();
    }

    /**
     * Both the button and the name frame open the same editor, which starts with the current text.
     */
    @OnClick({R.id.sign_name_button, R.id.sign_name_frame})
    void OnSign() {
        new DialogEditText(this) {
            @Override
            protected void onTextSubmitted(String result) {
                String res = result;
                // Null or empty input is replaced by the touch-to-edit message, so the sign never
                // stores an empty text.
                if (result == null || result.isEmpty()) {
                    res = getContext().getString(R.string.edit_touch_message);
                }
                DataStore.getSign(getContext()).setText(res);
                NKSignActivity.this.refreshViews();
            }
        }.setInitialText(DataStore.getSign(this).getText()).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean checked = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        ButterKnife.bind(this);
        this.mBackGroundImageView.setBackgroundColor(DataStore.getStyle(this).color);
        if (DataStore.getSecondaryBitmap() != null) {
            this.mBackGroundImageView.setImageBitmap(DataStore.getSecondaryBitmap());
        }
        SignData info = DataStore.getSign(this);
        // Only a stored visible value of 1 turns the switch on. The switch state is set before its
        // listener is attached, so restoring it writes nothing back.
        if (info.visible != 1) {
            checked = false;
        }
        this.mSwitch.setChecked(checked);
        this.mSwitch.setOnCheckedChangeListener(new VisibleSwitchListener());
        // Progress 0 to 50 covers sizes 12 to 62. A size of 20 gives progress 8, and
        // SizeSeekListener adds the 12 back. Listeners are attached after setProgress, so the
        // initial placement of each bar writes nothing back.
        this.mSizeSeekBar.setMax(50);
        this.mSizeSeekBar.setProgress(info.getSize() - 12);
        this.mSizeSeekBar.setOnSeekBarChangeListener(new SizeSeekListener());
        int alpha = info.getAlpha();
        // Alpha uses progress directly, from 0 to 255.
        this.mAlphaSeekBar.setMax(255);
        this.mAlphaSeekBar.setProgress(alpha);
        this.mAlphaSeekBar.setOnSeekBarChangeListener(new AlphaSeekListener());
        float shadowDist = info.getShadowX();
        // A shadow offset from -5 to 5 is stored as progress plus 5. A shadowX of 2 gives progress
        // 7, and ShadowDistSeekListener subtracts 5 again. Only shadowX is read here, because
        // moving the bar sets X and Y to the same value.
        this.mShadowDistSeekBar.setMax(10);
        this.mShadowDistSeekBar.setProgress(((int) shadowDist) + 5);
        this.mShadowDistSeekBar.setOnSeekBarChangeListener(new ShadowDistSeekListener());
        float shadowRadius = info.getShadowRadius();
        // The radius uses progress directly, from 0 to 20, with any fraction dropped.
        this.mShadowRadiusSeekBar.setMax(20);
        this.mShadowRadiusSeekBar.setProgress((int) shadowRadius);
        this.mShadowRadiusSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                DataStore.getSign(NKSignActivity.this).setShadowRadius(progress);
                NKSignActivity.this.refreshViews();
            }
        });
        // The first redraw fills the preview and labels that the bar and switch setup above did
        // not touch.
        refreshViews();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The sign is saved before the bitmap is detached, so edits are persisted whenever the
        // screen stops being visible.
        DataStore.saveSign(this);
        this.mBackGroundImageView.setImageBitmap(null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The bitmap detached in onStop comes back when the screen shows again.
        this.mBackGroundImageView.setImageBitmap(DataStore.getSecondaryBitmap());
    }


    final class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Every move writes the alpha and redraws the screen; a progress of 128 stores an
            // alpha of 128.
            DataStore.getSign(NKSignActivity.this).setAlpha(progress);
            NKSignActivity.this.refreshViews();
        }
    }

    final class ShadowDistSeekListener implements SeekBar.OnSeekBarChangeListener {
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress 0 stores -5 for both X and Y, and progress 10 stores 5, so the shadow moves
            // diagonally.
            DataStore.getSign(NKSignActivity.this).setShadowX(progress - 5);
            DataStore.getSign(NKSignActivity.this).setShadowY(progress - 5);
            NKSignActivity.this.refreshViews();
        }
    }

    final class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress 0 stores size 12, and progress 50 stores size 62.
            DataStore.getSign(NKSignActivity.this).setSize(progress + 12);
            NKSignActivity.this.refreshViews();
        }
    }

    final class VisibleSwitchListener implements CompoundButton.OnCheckedChangeListener {
        VisibleSwitchListener() {
        }

        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Stores 1 or 0, the same values refreshViews and onCreate test for, then redraws to
            // show or hide the preview.
            DataStore.getSign(NKSignActivity.this).visible = isChecked ? 1 : 0;
            NKSignActivity.this.refreshViews();
        }
    }
}
