/*
 * Edits the style of one text sticker through dialogs, seek bars and a switch, then keeps it in
 * the shared sticker list, adds it, or removes it. onCreate takes the sticker from DataStore's
 * list using the "sticker_index" extra, or creates a new one with index -1. It then seeds the
 * switch and seek bars from that sticker and attaches their listeners. Each listener or dialog
 * callback writes one property into currentSticker and calls updateViews, which repaints the
 * preview text and the labels. On leaving, OnAdd adds, removes or drops the sticker, and onStop
 * saves the list through DataStore. A native ad and the primary interstitial are also loaded here.
 */
package com.jalrera.text.over.photo.textonphoto;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrera.text.over.photo.textonphoto.view.DialogAlign;
import com.jalrera.text.over.photo.textonphoto.view.DialogBase;
import com.jalrera.text.over.photo.textonphoto.view.DialogColor;
import com.jalrera.text.over.photo.textonphoto.view.DialogEditText;
import com.jalrera.text.over.photo.textonphoto.view.DialogFont;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.b;
import com.facebook.ads.d;
import com.facebook.ads.e;

import java.util.List;
import java.util.Locale;

import unnamed.AdsHelper;
import unnamed.BaseActivity;
import unnamed.DataStore;
import unnamed.FontManager;
import unnamed.StickerData;

public class NKStickerDetailActivity extends BaseActivity {
    @BindView(R.id.sign_name)
    TextView mSignName;
    @BindView(R.id.sign_content_frame)
    LinearLayout mSingContents;
    /**
     * Wraps the preview text. Tapping it opens the text dialog, and layoutUpdater resizes it when
     * the sticker is rotated.
     */
    @BindView(R.id.sign_name_frame)
    FrameLayout mSignNameFrame;

    @BindView(R.id.sign_size_seek)
    SeekBar mSizeSeekBar;
    @BindView(R.id.sign_size_view)
    TextView mSizeView;
    @BindView(R.id.sign_alpha_seek)
    SeekBar mAlphaSeekBar;
    @BindView(R.id.sign_alpha_text)
    TextView mAlphaView;
    @BindView(R.id.sign_shadow_dist_seek)
    SeekBar mShadowDistSeekBar;
    @BindView(R.id.sign_shadow_dist_text)
    TextView mShadowDistView;
    @BindView(R.id.sign_shadow_radius_seek)
    SeekBar mShadowRadiusSeekBar;
    @BindView(R.id.sign_shadow_radius_text)
    TextView mShadowRadiusView;
    @BindView(R.id.sign_font_name)
    TextView mSignFontName;
    @BindView(R.id.sign_align_image)
    ImageView mAlignImage;
    @BindView(R.id.sign_color_view)
    View mSignColorView;
    @BindView(R.id.sign_shadow_color_view)
    View mSignShadowColorView;
    @BindView(R.id.sign_rotate_seek)
    SeekBar mRotateSeek;
    @BindView(R.id.sign_rotate_text)
    TextView mRotateText;
    @BindView(R.id.sign_background_imageview)
    ImageView mBackGroundImageView;
    @BindView(R.id.sign_switch)
    Switch mSwitch;

    private Handler mHandler;
    NativeAd nativeAd ;


    /**
     * The sticker being edited. For an existing index it is the same object the shared list holds,
     * so every setter edits the stored sticker in place.
     */
    private StickerData currentSticker;
    /**
     * Position of the sticker in DataStore's list. A value of -1 marks a new sticker, which OnAdd
     * inserts at the front.
     */
    private int stickerIndex;


    /**
     * Opens the text dialog with the current text filled in. A null or empty submission is stored
     * as an empty string, which OnAdd later treats as empty text.
     */
    @OnClick({R.id.sign_name_frame, R.id.sign_name_button})
    void OnSign() {
        DialogEditText dialog = new DialogEditText(this) {
            @Override
            protected void onTextSubmitted(String textValue) {
                String text = textValue;
                if (text == null || text.isEmpty()) {
                    text = "";
                }
                currentSticker.setText(text);
                updateViews();
            }
        };
        dialog.setInitialText(currentSticker.getText());
        dialog.show();
    }

    /**
     * The dialog's value is stored unchanged. updateViews maps 0, 1 and 2 to the left, center and
     * right icons.
     */
    @OnClick(R.id.sign_align_frame)
    void OnAlign() {
        DialogAlign dialog = new DialogAlign(this) {
            @Override
            protected void update(int value) {
                currentSticker.setAlign(value);
                updateViews();
            }
        };
        dialog.show();
    }

    /**
     * Sets the dialog's selected color before showing it, so the dialog opens on the sticker's
     * current text color.
     */
    @OnClick(R.id.sign_color)
    void OnColor() {
        DialogColor dialog = new DialogColor(this) {
            @Override
            protected void update(int color) {
                currentSticker.setColor(color);
                updateViews();
            }
        };
        dialog.selectedColor = currentSticker.getColor();
        dialog.show();
    }

    /**
     * Follows the same flow as OnColor, but reads and writes the shadow color.
     */
    @OnClick(R.id.sign_shadow_color)
    void OnShadowColor() {
        DialogColor dialog = new DialogColor(this) {
            @Override
            protected void update(int color) {
                currentSticker.setShadowColor(color);
                updateViews();
            }
        };
        dialog.selectedColor = currentSticker.getShadowColor();
        dialog.show();
    }

    /**
     * Stores the font key that was picked. updateViews shows its label through FontManager.
     */
    @OnClick(R.id.sign_font)
    void OnFont() {
        DialogFont dialog = new DialogFont(this) {
            @Override
            protected void selectFont(String font) {
                currentSticker.setFont(font);
                updateViews();
            }
        };
        dialog.selectedFont = currentSticker.getFont();
        dialog.show();
    }

    /**
     * Decides the sticker's fate on leaving. Empty text on an existing sticker asks whether to
     * remove it, and empty text on a new one closes without adding. Non-empty text on a new
     * sticker inserts it at the front of the list. An edited existing sticker needs no step,
     * because its changes already live in the list.
     */
    @OnClick(R.id.sticker_add_done)
    void OnAdd() {
        if (currentSticker != null) {
            if (currentSticker.getText() == null || currentSticker.getText().isEmpty()) {
                if (stickerIndex >= 0) {
                    DialogBase dialog = new DialogBase(this);
                    dialog.setTitleRes(R.string.sticker_alert_textempty)
                            .setEmptyTextMessage()
                            .setNormalButton(R.string.common_ok, new RemoveStickerConfirmListener())
                            .show();
                    return;
                } else {
                    finish();
                    return;
                }
            }
            if (stickerIndex < 0) {
                // Before insertion, a new sticker's y is set to minus the listitem_2_height
                // dimension in pixels.
                currentSticker.setY(-getResources().getDimensionPixelSize(R.dimen.listitem_2_height));
                DataStore.getStickers(this).add(0, currentSticker);
            }
        }
        finish();
    }

    /**
     * Runs OnAdd first, so the back button follows the same keep-or-remove rules. OnAdd may return
     * with the remove dialog open instead of finishing, and the interstitial check runs in either
     * case. The interstitial is shown only if it has already loaded.
     */
    @OnClick(R.id.back_btn)
    void OnClose() {
        OnAdd();
        if (AdsHelper.primaryInterstitial.isLoaded()) {
            AdsHelper.primaryInterstitial.show();
        }
    }

    /**
     * Sends the back key through OnClose, so it gets the same handling as the back button.
     */
    @Override public void onBackPressed() {
        OnClose();
    }

    /**
     * Stores progress 0..255 directly as the alpha. The bar's max is set to 255 in onCreate.
     */
    final class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            currentSticker.setAlpha(progress);
            updateViews();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Progress 0..50 maps to size 12..62 by adding 12, which reverses the -12 used when seeding
     * the bar. For example, progress 8 gives size 20.
     */
    final class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            currentSticker.setSize(progress + 12);
            updateViews();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    /**
     * OK on the empty-text alert removes the sticker at stickerIndex and closes the screen. The
     * range check leaves the list untouched when the index does not point into it.
     */
    final class RemoveStickerConfirmListener implements DialogBase.OnButtonClickListener {
        @Override
        public void onClick() {
            List<StickerData> list = DataStore.getStickers(NKStickerDetailActivity.this);
            if (stickerIndex >= 0 && stickerIndex < list.size()) {
                list.remove(stickerIndex);
            }
            finish();
        }
    }

    /**
     * Stores visibility on the sticker as 1 or 0. updateViews then shows the content frame or sets
     * it to GONE, so the hidden frame takes no space.
     */
    final class VisibleSwitchListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            currentSticker.visible = isChecked? 1: 0;
            updateViews();
        }
    }

    // Fits the name frame's height to the rotated text bounds, in 200px steps.
    Runnable layoutUpdater = new Runnable() {
        @Override
        public void run() {
            int degree = currentSticker.getDegree();
            // With no rotation, the frame goes back to wrapping its content.
            if (degree != 0) {
                Rect rect = new Rect();
                mSignName.getDrawingRect(rect);
                RectF r = new RectF(rect.left, rect.top, rect.right, rect.bottom);
                new StringBuilder("before").append(r.toShortString());
                Matrix matrix = new Matrix();
                matrix.setRotate(degree, rect.centerX(), rect.centerY());
                matrix.mapRect(r);
                new StringBuilder("after").append(r.toShortString());
                // The height comes from the rotated bounding box. A 300x100 drawing rect turned 90
                // degrees maps to a 100x300 box, and height 300 rounds up to 400. A height of 800
                // or more is kept exactly.
                int height = (int)r.height();
                if (height < 200) {
                    height = 200;
                }
                else if (height >= 200 && height < 400) {
                    height = 400;
                }
                else if (height >= 400 && height < 600) {
                    height = 600;
                }
                else if (height >= 600 && height < 800) {
                    height = 800;
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                mSignNameFrame.setLayoutParams(params);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                mSignNameFrame.setLayoutParams(params);
            }
        }
    };

    /**
     * Every edit path calls this after changing one property, so it rereads every displayed value
     * from currentSticker rather than only the one that changed.
     */
    private void updateViews() {
        int degree = 0;

        if (currentSticker.visible == 1) {
            mSingContents.setVisibility(View.VISIBLE);
        } else {
            mSingContents.setVisibility(View.GONE);
        }

        String text = currentSticker.getText();
        // Empty text shows the edit_touch_message prompt in the preview, but the sticker keeps its
        // empty text.
        if (text != null && !text.isEmpty()) {
            mSignName.setText(currentSticker.getText());
        } else {
            mSignName.setText(R.string.edit_touch_message);
        }
        currentSticker.applyTo(mSignName, -1, false);
        mSizeView.setText(String.valueOf(currentSticker.getSize()));
        mAlphaView.setText(String.valueOf(currentSticker.getAlpha()));
        // The distance label shows only the X offset, truncated to an int. The shadow listener
        // always sets X and Y to the same value.
        mShadowDistView.setText(String.valueOf((int) currentSticker.getShadowX()));
        mShadowRadiusView.setText(String.valueOf((int) currentSticker.getShadowRadius()));
        degree = currentSticker.getDegree();
        mRotateText.setText(String.format(Locale.getDefault(), "%d", degree));
        mSignFontName.setText(FontManager.getLabel(this, currentSticker.getFont()));
        mSignColorView.setBackgroundColor(currentSticker.getColor());
        mSignShadowColorView.setBackgroundColor(currentSticker.getShadowColor());
        // An align value other than 0, 1 or 2 leaves the icon unchanged.
        int align = currentSticker.getAlign();
        if (align == 0) {
            mAlignImage.setImageResource(R.drawable.ic_align_left_normal);
        }
        else if (align == 1) {
            mAlignImage.setImageResource(R.drawable.ic_align_center_normal);
        }
        else if (align == 2) {
            mAlignImage.setImageResource(R.drawable.ic_align_right_normal);
        }
    }

    /**
     * The layout is set and ButterKnife is bound before any bound field is used. Each seek bar
     * gets its max and progress before its listener, so seeding never writes values back into the
     * sticker.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_detail);
        // The listener's a(b) callback renders the native ad and appends the result to the
        // native_ad_fb container, which is looked up by id rather than bound.
        nativeAd = new NativeAd(this, AdsHelper.placementId4);
        nativeAd.setAdListener(new e() {
            @Override
            public void a(b ad) {
                View adView = NativeAdView.render(NKStickerDetailActivity.this, nativeAd, NativeAdView.Type.HEIGHT_100);
                LinearLayout nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_fb);
                nativeAdContainer.addView(adView);
            }

            @Override
            public void a(d adError) {

            }

            @Override
            public void fh() {

            }

            @Override
            public void fi() {

            }
        });
        nativeAd.loadAd();
        AdsHelper.loadPrimaryInterstitial(this,AdsHelper.adUnitId5);

        // Fills the @BindView fields and wires the click handlers, so none of them can be used
        // above this line.
        ButterKnife.bind(this);
        mHandler = new Handler(this.getMainLooper());
        // Paints the style color as the background and draws the shared bitmap over it when one
        // exists.
        mBackGroundImageView.setBackgroundColor(DataStore.getStyle(this).color);
        if (DataStore.getSecondaryBitmap() != null) {
            mBackGroundImageView.setImageBitmap(DataStore.getSecondaryBitmap());
        }

        // Stays -1, meaning a new sticker, unless the intent carries sticker_index.
        stickerIndex = -1;
        List<StickerData> list = DataStore.getStickers(this);
        if (this.getIntent() != null && this.getIntent().hasExtra("sticker_index")) {
            stickerIndex = this.getIntent().getIntExtra("sticker_index", -1);
            if (stickerIndex >= 0 && stickerIndex < list.size()) {
                currentSticker = list.get(stickerIndex);
            }
        }
        if (currentSticker == null) {
            currentSticker = new StickerData();
        }

        mSwitch.setChecked(currentSticker.visible == 1);
        mSwitch.setOnCheckedChangeListener(new VisibleSwitchListener());

        mSizeSeekBar.setMax(50);
        // Size is stored as 12..62 while the bar runs 0..50, so the bar starts at the size minus
        // 12.
        mSizeSeekBar.setProgress(currentSticker.getSize() - 12);
        mSizeSeekBar.setOnSeekBarChangeListener(new SizeSeekListener());

        int alpha = currentSticker.getAlpha();
        mAlphaSeekBar.setMax(255);
        mAlphaSeekBar.setProgress(alpha);
        mAlphaSeekBar.setOnSeekBarChangeListener(new AlphaSeekListener());

        float shadowX = currentSticker.getShadowX();
        mShadowDistSeekBar.setMax(10);
        // The bar's 0..10 covers offsets -5..5. A shadowX of 2 gives progress 7, and progress 7
        // writes back 2 to both X and Y.
        mShadowDistSeekBar.setProgress((int) shadowX + 5);
        mShadowDistSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                currentSticker.setShadowX(progress - 5);
                currentSticker.setShadowY(progress - 5);
                updateViews();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        float shadowRadius = currentSticker.getShadowRadius();
        mShadowRadiusSeekBar.setMax(20);
        // Radius maps one to one onto progress 0..20, truncated to an int.
        mShadowRadiusSeekBar.setProgress((int) shadowRadius);
        mShadowRadiusSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                currentSticker.setShadowRadius(progress);
                updateViews();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Rotation covers -180 to 180 degrees in 10-degree steps on a 0..36 bar. Degree 45 gives
        // 45/10+18 = 22 by integer division, and progress 22 writes back 40.
        int rotateSeek = currentSticker.getDegree() / 10 + 18;
        mRotateSeek.setMax(36);
        mRotateSeek.setProgress(rotateSeek);
        mRotateSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                currentSticker.setDegree((progress - 18) * 10);
                updateViews();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mRotateText.setText(String.format(Locale.getDefault(), "%d", (rotateSeek) * 10));
        // No listener has fired during seeding, so this call paints the preview and labels for the
        // first time.
        updateViews();
    }

    @Override
    protected void onDestroy() {
        // Releases the native ad before the activity is torn down.
        if (nativeAd!=null){
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Saves the sticker list each time the activity stops, which also keeps in-place edits to
     * existing stickers. The background image is cleared while the activity is hidden.
     */
    @Override
    protected void onStop() {
        super.onStop();
        DataStore.saveStickers(this);
        mBackGroundImageView.setImageBitmap(null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The shared bitmap dropped in onStop comes back when the activity shows again.
        mBackGroundImageView.setImageBitmap(DataStore.getSecondaryBitmap());
    }
}
