package com.jalrera.text.over.photo.textonphoto;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.jalrera.text.over.photo.textonphoto.splash.StartActivity;
import com.jalrera.text.over.photo.textonphoto.splash.newmycreation.ShareActivity;
import com.jalrera.text.over.photo.textonphoto.ui.daytimeview.DayTimeType1View;
import com.jalrera.text.over.photo.textonphoto.ui.daytimeview.DayTimeType2View;
import com.jalrera.text.over.photo.textonphoto.ui.daytimeview.DayTimeType3View;
import com.jalrera.text.over.photo.textonphoto.ui.edit.EditImageView;
import com.jalrera.text.over.photo.textonphoto.ui.edit.MenuBase;
import com.jalrera.text.over.photo.textonphoto.ui.edit.MenuColor;
import com.jalrera.text.over.photo.textonphoto.ui.edit.MenuEdit;
import com.jalrera.text.over.photo.textonphoto.ui.edit.MenuTopAlign;
import com.jalrera.text.over.photo.textonphoto.ui.edit.MenuTopFont;
import com.jalrera.text.over.photo.textonphoto.ui.edit.MenuTopStyle;
import com.jalrera.text.over.photo.textonphoto.ui.edit.PageColors;
import com.jalrera.text.over.photo.textonphoto.ui.edit.PageStyle;
import com.jalrera.text.over.photo.textonphoto.ui.edit.SaveView;
import com.jalrera.text.over.photo.textonphoto.ui.edit.ViewAllColor;
import com.jalrera.text.over.photo.textonphoto.ui.edit.ViewAllFont;
import com.jalrera.text.over.photo.textonphoto.ui.edit.ViewAllStyle;
import com.jalrera.text.over.photo.textonphoto.view.AspectFrameLayout;
import com.jalrera.text.over.photo.textonphoto.view.DialogBase;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AdsHelper;
import unnamed.BaseActivity;
import unnamed.BitmapUtil;
import unnamed.ContentViewUtil;
import unnamed.DataStore;
import unnamed.DateData;
import unnamed.TextStyles;
import unnamed.EffectMenu;
import unnamed.FontCatalog;
import unnamed.FontManager;
import unnamed.FontMenu;
import unnamed.FontSelectListener;
import unnamed.GlobalLayoutListener;
import unnamed.JsonUtils;
import unnamed.KeyboardObserver;
import unnamed.KeyboardObserverBase;
import unnamed.KeyboardVisibilityCallback;
import unnamed.LanguageStore;
import unnamed.Preferences;
import unnamed.ProgressTask;
import unnamed.ResultCallback;
import unnamed.SignData;
import unnamed.StickerData;
import unnamed.StorageUtil;
import unnamed.StyleData;
import unnamed.StyleMenu;
import unnamed.TextData;

/**
 * Implements SaveView.HomeListener so the save view's home button can return to the start screen
 * through onHomeClicked.
 */
public class NKEditActivity extends BaseActivity implements  SaveView.HomeListener{

    /**
     * Request code for the time picker started by openTimePicker; onActivityResult reads the
     * picked day times only for this code with RESULT_OK.
     */
    private static final int REQUEST_CODE_TIME = 9995;
    /**
     * Set to null at the start of onCreate and filled only when the launching intent carries a
     * data URI, so it stays null in colour mode started without an image.
     */
    private String imagePath;

    @BindView(R.id.base_root) ViewGroup mBaseRootView;
    @BindView(R.id.base_imageview) ImageView mBaseImageView;

    @BindView(R.id.editframe_root) AspectFrameLayout mEditFrameRoot;
    @BindView(R.id.editframe_saveframe) FrameLayout mSaveFrame;

    @BindView(R.id.editframe_imageview) EditImageView mEditImageView;
    @BindView(R.id.editframe_text) FrameLayout mTextFrame;
    @BindView(R.id.editframe_edittext) EditText mEditText;
    @BindView(R.id.edit_text_ok) ImageButton mEditTextOK;
    @BindView(R.id.editframe_signtext) TextView mSignText;
    @BindView(R.id.editframe_timeframe) FrameLayout mTimeFrame;
    @BindView(R.id.editframe_stiker_frame) FrameLayout mStickerFrame;
    @BindView(R.id.edit_ok) Button mEditOK;
    @BindView(R.id.edit_menu_edit) MenuEdit mMenuEdit;
    @BindView(R.id.viewall_layout) FrameLayout mViewAllFrame;

    @BindView(R.id.edit_menu_detail_frame) LinearLayout mDetailFrame;
    @BindView(R.id.edit_menu_detail_top_contents) FrameLayout mDetailTopContents;
    @BindView(R.id.edit_menu_detail_contents) FrameLayout mDetailContents;

    /**
     * openMenu finds a title in this array and uses its position: 0 style, 1 font, 2 colour, 3
     * effect, 4 signature, 5 time and 6 sticker.
     */
    @BindArray(R.array.edit_menu) String[] mMenuArray;
    /**
     * In photo mode onCreate uses entry 0; in colour mode it uses an entry at a multiple of five,
     * up to index 70.
     */
    @BindArray(R.array.style_colors) int[] mStyleColors;

    @BindView(R.id.save_view) SaveView mSaveView;

    /**
     * Rebuilt each time the style menu opens, with the previous bitmap recycled first; the style
     * previews and the view-all style grid both draw from it, and onDestroy recycles it.
     */
    private Bitmap snapshotBitmap; // EditText captured as bitmap

    /**
     * How far, in pixels, an overlay may reach past the image view's edges before it is pushed
     * back inside; read from the edittext_padding dimension.
     */
    private int edgePadding;

    /**
     * Starts as LanguageStore's default and is replaced by the array returned from NKTimeActivity;
     * it is passed to that activity and delivered to the time view in onPostResume.
     */
    private int[] dayTimes;

    /**
     * Kept only so onDestroy can unregister the layout-based keyboard watcher set up in onCreate.
     */
    private KeyboardObserverBase keyboardObserver;

    /**
     * Set once the user presses OK; goToStartScreen then bumps the stored home-start counter,
     * which onCreate uses to choose the next colour-mode background.
     */
    private boolean saveStarted;

    /**
     * Null means no save is running. It stays set after a successful save, which finishes the
     * activity, and is cleared only after a failed save.
     */
    private SaveImageTask saveTask;
    /**
     * Bound to the main looper; preview refreshes and the delayed overlay repositioning are posted
     * through it.
     */
    private Handler mainHandler;

    private int editMode;  // 0 = photo, 1 = square color background

    /**
     * Used only by countSaveForRateDialog, which reloads the preferences on every call.
     */
    private SharedPreferences.Editor prefsEditor;
    private SharedPreferences prefs;

    /**
     * Each back press undoes one layer, in this order: an open view-all grid, the save view, the
     * detail panel, the keyboard; only when none is open does it leave for the start screen.
     */
    @OnClick(R.id.back_btn)
    void OnBack() {
        if(!closeViewAllPanel()) {
            if(mSaveView.getVisibility() == View.VISIBLE) { // save
                mSaveView.setVisibility(View.GONE);
            }else if(mDetailFrame.isShown()) {
                hideDetailPanel();
            }else if(!hideKeyboardIfEditing()) {
                goToStartScreen();
            }
        }
    }

    /**
     * Recomputes the preview from the current DataStore style and text. Because it is posted, it
     * runs after the calling callback has returned and so sees the values that callback just set.
     */
    final class RefreshPreviewRunnable implements  Runnable {

        @Override
        public void run() {
            StyleData styleData = DataStore.getStyle(NKEditActivity.this);
            int styleId = styleData.style;
            int color = styleData.color;
            int alpha = styleData.alpha;
            // Style mode 1 is passed as the text-shadow flag; the style menu's blur checkbox sets
            // this same field to 1 or 0.
            boolean textShadow = styleData.mode == 1;
            // Dragging moves the EditText by translation and leaves its layout bounds alone, so
            // the translation is added to every edge of the rectangle given to the image view.
            int tx = (int) mEditText.getTranslationX();
            int ty = (int) mEditText.getTranslationY();

            mBaseImageView.setBackgroundColor(color);
            mEditImageView.setStyleAndColor(styleId, color, textShadow);
            mEditImageView.setStyleAlpha(alpha);
            mEditImageView.setTextDegree(DataStore.getText(NKEditActivity.this).getDegree());
            // Example: left 40, top 300, right 640, bottom 420 with translation (25, -10) gives
            // the rectangle 65, 290, 665, 410.
            mEditImageView.setTextRect(mEditText.getLeft() + tx, mEditText.getTop() + ty, mEditText.getRight() + tx, mEditText.getBottom() + ty);

            mEditImageView.invalidate();
        }
    }

    /**
     * Hides every visible sticker by setting visible to 0 instead of removing it, so the sticker
     * list keeps its entries and indexOf positions stay the same; the on-screen sticker views are
     * then dropped.
     */
    final class RemoveStickersClickListener implements DialogBase.OnButtonClickListener {
        @Override
        public void onClick() {
            for(StickerData s : DataStore.getStickers(NKEditActivity.this)) {
                if(s.visible == 1) s.visible = 0;
            }
            mStickerFrame.removeAllViews();
        }
    }

    /**
     * Confirm button of the sticker dialog: it keeps the stickers from the previous session as
     * they are.
     */
    final class NoOpClickListener implements DialogBase.OnButtonClickListener {
        @Override
        public void onClick() { }
    }

    /**
     * Fed by the GlobalLayoutListener set up in onCreate. It swaps the keyboard's OK button with
     * the save OK button, and on close clears focus so the focus-change handler restyles the text.
     */
    final class KeyboardVisibilityListener implements KeyboardVisibilityCallback  {
        @Override
        public void onVisibilityChanged(boolean opened) {
            if(opened) {
                mEditTextOK.setVisibility(View.VISIBLE);
                mEditOK.setVisibility(View.GONE);
                // Puts the cursor after the last character whenever the keyboard opens.
                mEditText.setSelection(mEditText.length());
            }else {
                mEditTextOK.setVisibility(View.GONE);
                mEditOK.setVisibility(View.VISIBLE);

                // Clearing focus runs OnChangeEditFocus with focused false, which sets the
                // empty-text placeholder or the transparent background.
                if(isEditTextFocused()) mEditText.clearFocus();
            }
        }
    }

    /**
     * Pulls the signature, the time block and every sticker back so that none reaches more than
     * edgePadding past the image view's edges. onPostResume posts it after rebuilding those views.
     */
    final class RepositionOverlaysRunnable implements Runnable {
        @Override
        public void run() {
            // sign, date, stickers
            if(mSignText.getVisibility() == View.VISIBLE) {
                Rect rect = getViewRect(mSignText);
                String s = rect.toShortString();
                int tx = (int) mSignText.getTranslationX();
                // Example with edgePadding 20: left edge at -50 and translation -60 gives -60 -
                // (-50 + 20) = -30, leaving the left edge at -20, exactly the limit.
                if(rect.left < -edgePadding) mSignText.setTranslationX(tx - (rect.left + edgePadding));
                // Example with width 1080 and edgePadding 20: right edge 1130 and translation 100
                // overshoot by 1130 - 1080 - 20 = 30, so the translation becomes 70.
                if(rect.right > mEditImageView.getWidth() + edgePadding)
                    mSignText.setTranslationX(tx -  (rect.right - mEditImageView.getWidth() - edgePadding));

                int ty = (int) mSignText.getTranslationY();
                if(rect.top < -edgePadding) mSignText.setTranslationY(ty - (rect.top + edgePadding));
                if(rect.bottom > mEditImageView.getHeight() + edgePadding)
                    mSignText.setTranslationY(ty -  (rect.bottom - mEditImageView.getHeight() - edgePadding));
            }

            // Same clamping as for the signature, applied to the date/time frame.
            if(mTimeFrame.getVisibility() == View.VISIBLE) {
                Rect rect = getViewRect(mTimeFrame);
                String s = rect.toShortString();
                int tx = (int) mTimeFrame.getTranslationX();
                if(rect.left < -edgePadding)
                    mTimeFrame.setTranslationX(tx - (rect.left + edgePadding));
                if(rect.right > mEditImageView.getWidth() + edgePadding)
                    mTimeFrame.setTranslationX(tx -  (rect.right - mEditImageView.getWidth() - edgePadding));

                int ty = (int) mTimeFrame.getTranslationY();
                if(rect.top < -edgePadding)
                    mTimeFrame.setTranslationY(ty - (rect.top + edgePadding));
                if(rect.bottom > mEditImageView.getHeight() + edgePadding)
                    mTimeFrame.setTranslationY(ty -  (rect.bottom - mEditImageView.getHeight() - edgePadding));
            }

            // Same clamping for each sticker view currently in the sticker frame.
            for(int i = 0; i < mStickerFrame.getChildCount(); i++) {
                View v = mStickerFrame.getChildAt(i);
                Rect rect = getViewRect(v);
                String s = rect.toShortString();
                int tx = (int) v.getTranslationX();
                if(rect.left < -edgePadding)
                    v.setTranslationX(tx - (rect.left + edgePadding));
                if(rect.right > mEditImageView.getWidth() + edgePadding)
                    v.setTranslationX(tx -  (rect.right - mEditImageView.getWidth() - edgePadding));

                int ty = (int) v.getTranslationY();
                if(rect.top < -edgePadding)
                    v.setTranslationY(ty - (rect.top + edgePadding));
                if(rect.bottom > mEditImageView.getHeight() + edgePadding)
                    v.setTranslationY(ty -  (rect.bottom - mEditImageView.getHeight() - edgePadding));
            }
        }
    }

    /**
     * Forwards the tapped menu title to openMenu, which closes the detail panel if one is already
     * open instead of opening another.
     */
    final class MenuSelectListener implements MenuEdit.OnEditSelectedListener {
        @Override
        public void onItemSelected(String text) {
            openMenu(text);
        }
    }

    /**
     * One instance per draggable view. Mode selects what a drag updates: 1 text, 2 signature, 3
     * time, 4 the EditText follows the view, 5 sticker. Offsets are taken on ACTION_DOWN;
     * moveState is 0 after a down, 2 once a real move happened and 1 after release, and a release
     * with moveState 0 counts as a tap.
     */
    final class DragTouchListener implements View.OnTouchListener {
        private View mView;
        private int mode;
        private float offsetX;
        private float offsetY;
        private int startTranslateX = 0;
        private int startTranslateY = 0;
        private int moveState;

        public DragTouchListener(View view, int touchMode) {
            mView = view;
            mode = touchMode;
        }

        @Override
        public boolean onTouch(View view, MotionEvent e) {
            // The return value only says whether the touch is consumed; the drag tracking below
            // runs either way unless the detail panel is open.
            boolean handled = false;
            if(mDetailFrame.isShown()) { // while the detail panel is open, consume the touch
                handled = true;
            }else {
                // With two or more fingers the event is neither consumed nor tracked.
                if(e.getPointerCount() > 1) {
                    handled = false;
                }else {
                    // While the text is focused the touch is passed on, so the EditText can still
                    // place the cursor or start a selection; the drag is still tracked.
                    if(isEditTextFocused() && mode == 1) {
                        handled = false;
                    }else {
                        handled = true;
                    }

                    if(e.getAction() == MotionEvent.ACTION_DOWN) {
                        // The offset keeps the finger's raw position tied to the view's
                        // translation. Example: translation 100 with rawX 500 gives offset -400;
                        // at rawX 560 the new translation is 160.
                        offsetX = mView.getTranslationX() - e.getRawX();
                        offsetY = mView.getTranslationY() - e.getRawY();
                        startTranslateX = (int)mView.getTranslationX();
                        startTranslateY = (int)mView.getTranslationY();
                        moveState = 0;
                    }else if(e.getAction() == MotionEvent.ACTION_MOVE) {
                        int _x = (int)(offsetX + e.getRawX());
                        int _y = (int)(offsetY + e.getRawY());
                        // Until the finger moves at least 15 pixels from the starting translation
                        // on one axis, nothing moves and the event is passed on, so small jitter
                        // still counts as a tap when the finger lifts.
                        if(moveState == 0 && (Math.abs(_x - startTranslateX) < 15 && Math.abs(_y - startTranslateY) < 15)) {
                            return false;
                        }

                        // For text and stickers, a translation within 15 pixels of zero on an axis
                        // snaps to zero, the view's laid-out position.
                        if(mode == 1 || mode == 5) {
                            if(Math.abs(_x) < 15) _x = 0;
                            if(Math.abs(_y) < 15) _y = 0;
                        }
                        mView.setTranslationX(_x);
                        mView.setTranslationY(_y);

                        mView.invalidate();
                        // Tells the image view which kind of overlay is moving; the release branch
                        // resets this to -1.
                        mEditImageView.setMoveLine(mode);
                        if(mode == 1) { // text
                            mEditImageView.setTextRect(mView.getLeft() + _x, mView.getTop() + _y,
                                    _x + mView.getRight(), _y + mView.getBottom());
                            // keyboard
                            if(isEditTextFocused() && !handled) hideKeyboardIfEditing();
                        }else if(mode == 2) {// sign
                            // The signature, time and sticker modes copy the view's moved bounds
                            // into the image view's touchRect, outerRect and innerRect.
                            mEditImageView.touchRect.set(mView.getLeft() + _x, mView.getTop() + _y,
                                    _x + mView.getRight(), _y + mView.getBottom());
                        }else if(mode == 3) { // time
                            mEditImageView.outerRect.set(mView.getLeft() + _x, mView.getTop() + _y,
                                    _x + mView.getRight(), _y + mView.getBottom());

                        }else if(mode == 4) {
                            // Mode 4 moves the EditText by the same translation as the dragged
                            // view.
                            mEditText.setTranslationX(_x);
                            mEditText.setTranslationY(_y);
                        }else if(mode == 5) {
                            mEditImageView.innerRect.set(mView.getLeft() + _x, mView.getTop() + _y,
                                    _x + mView.getRight(), _y + mView.getBottom());
                        }

                        mEditImageView.invalidate();
                        moveState = 2;
                    }else { // ACTION_UP
                        if(mode == 1) {
                            // A tap on unfocused text focuses it and forces the soft keyboard
                            // open, which the keyboard listener then answers by swapping the
                            // buttons.
                            if(moveState == 0) { // only touched focus
                                if(!isEditTextFocused()) {
                                    mView.requestFocus();
                                    InputMethodManager inputManager =
                                            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    inputManager.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
                                }
                            }else {
                                // After a real drag, the same edge clamping as
                                // RepositionOverlaysRunnable runs, and then the EditText's final
                                // translation is stored in TextData so onStop saves it.
                                Rect rect = getViewRect(mView);
                                String s = rect.toShortString();
                                int tx = (int) mView.getTranslationX();
                                if(rect.left < -edgePadding) mView.setTranslationX(tx - ( rect.left + edgePadding));
                                if(rect.right > mEditImageView.getWidth() + edgePadding)
                                    mView.setTranslationX(tx -  (rect.right - mEditImageView.getWidth() - edgePadding));
                                int ty = (int) mView.getTranslationY();
                                if(rect.top < -edgePadding) mView.setTranslationY(ty - (rect.top + edgePadding));
                                if(rect.bottom > mEditImageView.getHeight() + edgePadding) mView.setTranslationY(ty - (rect.bottom - mEditImageView.getHeight() - edgePadding));

                                // save text position
                                TextData text = DataStore.getText(NKEditActivity.this);
                                text.setX((int) mEditText.getTranslationX());
                                text.setY((int) mEditText.getTranslationY());

                            }
                        }else if(mode == 2) {
                            // A tap on the signature opens its editor; onPostResume re-applies the
                            // edited SignData when this screen returns.
                            if(moveState == 0) { // clicked
                                openSignEditor();
                            }else {
                                Rect rect = getViewRect(mSignText);
                                String s = rect.toShortString();
                                int tx = (int) mSignText.getTranslationX();
                                if(rect.left < -edgePadding) mSignText.setTranslationX(tx - (rect.left + edgePadding));
                                if(rect.right > mEditImageView.getWidth() + edgePadding)
                                    mSignText.setTranslationX(tx -  (rect.right - mEditImageView.getWidth() - edgePadding));

                                int ty = (int) mSignText.getTranslationY();
                                if(rect.top < -edgePadding) mSignText.setTranslationY(ty - (rect.top + edgePadding));
                                if(rect.bottom > mEditImageView.getHeight() + edgePadding)
                                    mSignText.setTranslationY(ty -  (rect.bottom - mEditImageView.getHeight() - edgePadding));

                                // The clamped translation is stored so the signature comes back in
                                // the same place after rebuilds and restarts.
                                SignData sign = DataStore.getSign(NKEditActivity.this);
                                sign.setX((int) mSignText.getTranslationX());
                                sign.setY((int) mSignText.getTranslationY());
                            }
                        }else if(mode == 3) {
                            // A tap on the date block opens the picker for a result, which arrives
                            // in onActivityResult with REQUEST_CODE_TIME.
                            if(moveState == 0) { // clicked
                                openTimePicker();
                            }else {
                                Rect rect = getViewRect(mTimeFrame);
                                String s = rect.toShortString();
                                int tx = (int) mTimeFrame.getTranslationX();
                                if(rect.left < -edgePadding)
                                    mTimeFrame.setTranslationX(tx - (rect.left + edgePadding));
                                if(rect.right > mEditImageView.getWidth() + edgePadding)
                                    mTimeFrame.setTranslationX(tx -  (rect.right - mEditImageView.getWidth() - edgePadding));
                                int ty = (int) mTimeFrame.getTranslationY();
                                if(rect.top < -edgePadding)
                                    mTimeFrame.setTranslationY(ty - (rect.top + edgePadding));
                                if(rect.bottom > mEditImageView.getHeight() + edgePadding)
                                    mTimeFrame.setTranslationY(ty -  (rect.bottom - mEditImageView.getHeight() - edgePadding));

                                DateData date = DataStore.getDate(NKEditActivity.this);
                                date.setX((int) mTimeFrame.getTranslationX());
                                date.setY((int) mTimeFrame.getTranslationY());
                            }
                        }else if(mode == 5) {
                            // The StickerData tag is set when onPostResume creates the view. A tap
                            // opens its detail screen with the index in the full list, hidden
                            // stickers included.
                            if(mView.getTag() != null && mView.getTag() instanceof StickerData) {
                                StickerData sticker = (StickerData) mView.getTag();
                                if(moveState == 0) {
                                    int stickerIndex = DataStore.getStickers(NKEditActivity.this).indexOf(sticker);
                                    Intent i = new Intent(NKEditActivity.this, NKStickerDetailActivity.class);
                                    i.putExtra("sticker_index", stickerIndex);
                                    startActivity(i);
                                }else {
                                    Rect rect = getViewRect(mView);
                                    String s = rect.toShortString();
                                    int tx = (int) mView.getTranslationX();
                                    if(rect.left < -edgePadding)
                                        mView.setTranslationX(tx - (rect.left + edgePadding));
                                    if(rect.right > mEditImageView.getWidth() + edgePadding)
                                        mView.setTranslationX(tx -  (rect.right - mEditImageView.getWidth() - edgePadding));
                                    int ty = (int) mView.getTranslationY();
                                    if(rect.top < -edgePadding)
                                        mView.setTranslationY(ty - (rect.top + edgePadding));
                                    if(rect.bottom > mEditImageView.getHeight() + edgePadding)
                                        mView.setTranslationY(ty -  (rect.bottom - mEditImageView.getHeight() - edgePadding));

                                    sticker.setX((int) mView.getTranslationX());
                                    sticker.setY((int) mView.getTranslationY());
                                }
                            }
                        }

                        // The offsets are reset and moveState set to 1, so the next gesture starts
                        // from a new ACTION_DOWN.
                        offsetX = -1;
                        offsetY = -1;
                        moveState = 1;

                        // Clears the move indicator and redraws the image view without it.
                        mEditImageView.setMoveLine(-1);
                        mEditImageView.invalidate();
                    }
                }
            }
            return handled;
        }
    }

    /**
     * On focus the box gets the editing background. On losing focus, empty text gets a placeholder
     * hint and tinted background, its TextData is re-applied and it is realigned to the current
     * style; non-empty text goes transparent. Both paths then refresh the preview.
     */
    @OnFocusChange(R.id.editframe_edittext)
    void OnChangeEditFocus(View v, boolean focused) {
        if(focused) {
            mEditText.setBackgroundResource(R.drawable.shape_edit_edittext_back);
            mEditText.setHint("   ");
        }else {
            if(mEditText.length() <= 0) {
                mEditText.setBackgroundColor(ContextCompat.getColor(NKEditActivity.this, R.color.blur2));
                mEditText.setHint(R.string.edit_touch_message);

                renderText();

                alignEditTextToStyle();

            }else {
                mEditText.setBackgroundResource(android.R.color.transparent);
                mEditText.setHint("");
            }
            refreshPreview();
        }
    }

    /**
     * Replaces the text selection menu with two size items, which wrap the selected range in a
     * RelativeSizeSpan.
     */
    final class TextSelectionCallback  implements ActionMode.Callback{
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            boolean handled = true;
            int selectionStart = mEditText.getSelectionStart();
            int selectionEnd = mEditText.getSelectionEnd();
            // The current text, spans included, is copied, the new span is added to the copy, and
            // the copy replaces the EditText content.
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(mEditText.getText());
            try {
                switch (item.getItemId()) {
                    case R.id.edittext_actionmenu_sizesmall:
                        // Scales the selection to 0.625 of its size, for example 40 px to 25 px;
                        // the big item uses 1.6, turning 40 px into 64 px.
                        stringBuilder.setSpan(new RelativeSizeSpan(0.625f), selectionStart, selectionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mEditText.setText(stringBuilder);
                        break;
                    case R.id.edittext_actionmenu_sizebig:
                        stringBuilder.setSpan(new RelativeSizeSpan(1.6f), selectionStart, selectionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mEditText.setText(stringBuilder);
                        break;
                    default:
                        handled = false;
                        break;
                }
            }catch(Exception e) {
                handled = false;
            }
            return handled;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.editstyle, menu);
            // On API 23 and later the share item is removed from the inflated menu.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                menu.removeItem(android.R.id.shareText);
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed here.
            return false;
        }
    }

    @OnClick(R.id.edit_ok)
    void OnOk(View v) {
        // The keyboard is closed and focus cleared before the task starts, because execute runs
        // onPreExecute, which captures the frame, straight away on this thread.
        hideKeyboardIfEditing();

        // A save runs once at a time; saveTask is set back to null only when a save fails, so OK
        // can try again.
        if(saveTask == null) {
            saveStarted = true;

            // save now
            saveTask = new SaveImageTask(NKEditActivity.this);
            // saveImage reads these two strings into action and mPackageName.
            saveTask.execute(new String[] {"Save", "empty"});

            countSaveForRateDialog();
        }
    }

    /**
     * Counts saves up to the limit stored under Counter_Later_Now. Below the limit the counter
     * goes up by one; at or above it the key is removed, so it reads 0 next time. Example with
     * limit 3: 0, 1, 2, 3, then removed. With the default limit 0 the key is removed on every
     * call.
     */
    void countSaveForRateDialog()
    {
        prefs=getApplicationContext().getSharedPreferences("mypref",Context.MODE_PRIVATE);
        int saveCountLimit=prefs.getInt("Counter_Later_Now",0);
        int saveCount =prefs.getInt("iii",0);
        if (saveCount<saveCountLimit)
        {
            prefsEditor=prefs.edit();
            prefsEditor.putInt("iii",saveCount+1);
            prefsEditor.commit();

        }
        else{
            prefsEditor=prefs.edit();
            prefsEditor.remove("iii");
            prefsEditor.commit();
        }
    }

    @OnClick(R.id.edit_text_ok)
    void OnTextOK(View v) {
        hideKeyboardIfEditing();
    }

    /**
     * Called by SaveView through HomeListener.
     */
    @Override
    public void onHomeClicked() {
        goToStartScreen();
    }

    @OnClick(R.id.edit_menu_detail_close)
    void OnDetailClose() {
        hideDetailPanel();
    }

    @Override
    protected void onActivityResult(int reqCode, int resCode, Intent data) {
        // Only a successful time-picker result is used. Since onPostResume runs after this, the
        // time view is rebuilt with the new day times.
        if(reqCode == REQUEST_CODE_TIME && resCode == RESULT_OK) {
            Bundle bnd = data.getExtras();
            if(bnd != null) {
                if(bnd.containsKey("result_daytime")) {
                    dayTimes = bnd.getIntArray("result_daytime");
                }
            }
        }
        super.onActivityResult(reqCode, resCode, data);
    }

    @Override
    public void onBackPressed() {
        OnBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        // Starts loading the interstitial that SaveImageTask shows after a successful save, if it
        // has loaded by then.
        AdsHelper.loadPrimaryInterstitial(this,AdsHelper.adUnitId7);
        ButterKnife.bind(this);
        // Edge allowance used by every clamping step.
        edgePadding = getResources().getDimensionPixelSize(R.dimen.edittext_padding);
        dayTimes = LanguageStore.defaultDayTime();
        mainHandler = new Handler(Looper.getMainLooper());
        // Resets per-session state; editMode starts as colour mode and only a successful image
        // decode below switches it to photo mode.
        saveTask = null;
        saveStarted = false;
        editMode = 1;
        // Puts the detail panel through its hide path so the screen starts with the panel gone and
        // the OK button shown.
        hideDetailPanel();

        FontManager.loadFontList(this);
        FontCatalog.FontFace defaultFont =  FontManager.fontsByName.get("Default");
        if(defaultFont != null) defaultFont.typeface = null;

        // Frees bitmaps left in DataStore from an earlier session before decoding new ones.
        DataStore.recycleBitmaps();
        imagePath = null;
        mEditImageView.setSampleView(false);

        // Photo mode needs both a full decode and a blurred copy. If either step returns null, no
        // bitmap is stored and the screen uses colour mode.
        if(getIntent() != null && getIntent().getData() != null) {
            imagePath = getIntent().getData().getPath();
            DisplayMetrics dm = new DisplayMetrics();
            android.view.Display display = getWindowManager().getDefaultDisplay();
            display.getMetrics(dm);

            Bitmap primaryBitmap = null;
            Bitmap secondaryBitmap = null;

            primaryBitmap = BitmapFactory.decodeFile(imagePath);
            if(primaryBitmap != null) {
                // A second decode of the same file with BitmapUtil's options feeds the blur; this
                // temporary bitmap is recycled once the blurred copy exists.
                BitmapFactory.Options opts = BitmapUtil.decodeOptions(imagePath);
                Bitmap tempBitmap = BitmapFactory.decodeFile(imagePath, opts);
                secondaryBitmap = BitmapUtil.blur(tempBitmap);
                if(secondaryBitmap != null) {
                    mBaseImageView.setImageBitmap(secondaryBitmap);
                    mEditImageView.setImages(primaryBitmap, secondaryBitmap);

                    DataStore.primaryBitmap = primaryBitmap;
                    DataStore.secondaryBitmap = secondaryBitmap;
                    editMode = 0;
                }
                if(tempBitmap != null && !tempBitmap.isRecycled()) tempBitmap.recycle();
            }
        }
        // An EDIT_MODE extra overrides the detected mode, but photo mode below also needs a stored
        // primary bitmap, so without one colour mode is used.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            if(bundle.containsKey("EDIT_MODE")) {
                editMode = bundle.getInt("EDIT_MODE");
            }
        }
        // Example: home-start count 17 gives 17 % 15 = 2, then index 10. The index is always one
        // of 0, 5, ..., 70, and 0 is replaced by 1, so mStyleColors needs at least 71 entries.
        int colorIndex = Preferences.getInstance(this).getHomeStart() % 15;
        colorIndex *= 5;
        StyleData style = DataStore.getStyle(NKEditActivity.this);
        Bitmap pBitmap = DataStore.getPrimaryBitmap();

        // Photo mode starts from style 0 with the first colour and sizes the layout to the photo's
        // shape, for example a 4000 x 3000 image gives aspect 1.333.
        if(editMode != 1 && pBitmap != null) {
            style.style = 0;
            style.color = mStyleColors[0];
            style.alpha = TextStyles.alphaForStyle(style.style);
            style.mode = 0;
            mEditImageView.setDefaultAlpha(0);

            // The double casts avoid integer division, which would turn 4000 / 3000 into 1.
            fitLayoutToAspect((double)pBitmap.getWidth() / (double)pBitmap.getHeight());
            editMode = 0;
        }else {
            if(colorIndex == 0) colorIndex = 1;
            // Colour mode starts from style 0 with the chosen colour as both the base background
            // and the style colour, on a square frame.
            mBaseImageView.setBackgroundColor(mStyleColors[colorIndex]);
            style.style = 0;
            style.color = mStyleColors[colorIndex];
            style.alpha = TextStyles.alphaForStyle(style.style);
            style.mode = 0;
            mEditImageView.setDefaultAlpha(1);
            fitLayoutToAspect(1.0);
            editMode = 1;
        }

        mMenuEdit.setOnEditSelectedListener(new MenuSelectListener());

        // The keyboard is detected from layout changes of the content root; the observer is kept
        // so onDestroy can unregister it.
        KeyboardVisibilityListener kvl = new KeyboardVisibilityListener();
        View contentView = ContentViewUtil.getRootView(this);
        GlobalLayoutListener glListener = new GlobalLayoutListener(this, contentView, kvl);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(glListener);
        keyboardObserver = new KeyboardObserver(this, glListener);

        mEditText.setCustomSelectionActionModeCallback(new TextSelectionCallback());

        // The text, signature and time views always exist and get their drag listeners once here;
        // sticker views are recreated and get theirs in onPostResume.
        mEditText.setOnTouchListener(new DragTouchListener(mEditText, 1));
        mSignText.setOnTouchListener(new DragTouchListener(mSignText, 2));
        mTimeFrame.setOnTouchListener(new DragTouchListener(mTimeFrame, 3));

        renderText();
        refreshPreview();

        // stickers check
        boolean hasStickers = false;
        // Any sticker still visible from the previous session triggers a dialog: the confirm
        // button keeps them and the other button hides them.
        for(StickerData s : DataStore.getStickers(NKEditActivity.this)) {
            if(s.visible == 1) {
                hasStickers = true;
            }
        }
        if(hasStickers) {
            new DialogBase(NKEditActivity.this)
                    .setTitleRes(R.string.edit_sticker_remove_title)
                    .setConfirmButton(new NoOpClickListener())
                    .setNormalButton(R.string.edit_sticker_remove_no, new RemoveStickersClickListener())
                    .show();
        }
        // The save view starts hidden, and this activity receives its home callback.
        mSaveView.setVisibility(View.GONE);
        mSaveView.setListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaches the bitmaps from both image views before DataStore recycles them.
        if(mBaseImageView != null) mBaseImageView.setImageBitmap(null);
        mEditImageView.setImages(null, null);
        DataStore.recycleBitmaps();

        // Releases the text snapshot made by the style menu, if one exists.
        if(snapshotBitmap != null && !snapshotBitmap.isRecycled()) {
            snapshotBitmap.recycle();
            snapshotBitmap = null;
        }
        keyboardObserver.unregister();

        // clear all values
        TextData txt = DataStore.getText(NKEditActivity.this);
        txt.setText("");
        txt.setLetterSpacing(0);
        txt.setLineSpacing(1);
        txt.setAlpha(255);
        txt.setDegree(0);
        txt.setX(0);
        txt.setY(0);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the keyboard and clears text focus whenever the screen is paused.
        hideKeyboardIfEditing();
    }

    @Override
    protected void onPostResume() {
        // Runs on every return to this screen, for example from the signature, time or sticker
        // editors, and rebuilds every overlay from DataStore.
        super.onPostResume();

        SignData signData = DataStore.getSign(NKEditActivity.this);
        // Only a signature marked visible is shown; it is styled from SignData and given its text.
        if(signData.visible == 1) {
            signData.applyTo(mSignText, -1, true);
            mSignText.setText(signData.getText());
            mSignText.setVisibility(View.VISIBLE);
        }else {
            mSignText.setVisibility(View.GONE);
        }

        // The date style picks the view class and allowed size range; a stored size outside the
        // range is clamped and written back. Example: style 2 with size 40 becomes 25.
        DateData dateData = DataStore.getDate(NKEditActivity.this);
        if(dateData.visible == 1) {
            // These defaults apply only when no case matches; then timeView stays null and the
            // frame is left as it was.
            int minSize = 12;
            int maxSize = 63;
            LinearLayout timeView = null;

            switch(dateData.style) {
                case 0:
                    minSize = 36;
                    maxSize = 63;
                    DayTimeType1View style0View = new DayTimeType1View(NKEditActivity.this);
                    style0View.displayStyle = 0;
                    timeView = style0View;
                    break;
                case 1:
                    minSize = 36;
                    maxSize = 63;
                    timeView = new DayTimeType3View(NKEditActivity.this);
                    break;
                case 2:
                    minSize = 12;
                    maxSize = 25;
                    timeView = new DayTimeType2View(NKEditActivity.this).setDisplayStyle(1);
                    break;
                case 3:
                    minSize = 12;
                    maxSize = 25;
                    timeView = new DayTimeType2View(NKEditActivity.this).setDisplayStyle(2);
                    break;
                case 4:
                    minSize = 12;
                    maxSize = 50;
                    timeView = new DayTimeType2View(NKEditActivity.this).setDisplayStyle(3);
                    break;
                case 5:
                    minSize = 12;
                    maxSize = 63;
                    timeView = new DayTimeType2View(NKEditActivity.this).setDisplayStyle(4);
                    break;
                case 6:
                    minSize = 12;
                    maxSize = 63;
                    timeView = new DayTimeType2View(NKEditActivity.this).setDisplayStyle(5);
                    break;
                case 7:
                    minSize = 36;
                    maxSize = 63;
                    DayTimeType1View style7View = new DayTimeType1View(NKEditActivity.this);
                    style7View.displayStyle = 1;
                    timeView = style7View;
                    break;
            }

            if(timeView != null) {
                int size = dateData.getSize();
                int tx   = dateData.getX();
                int ty   = dateData.getY();

                if(size < minSize) {
                    size = minSize;
                    dateData.setSize(size);
                }
                if(size > maxSize) {
                    size = maxSize;
                    dateData.setSize(size);
                }

                // The stored offset is applied to the frame, so the view added into it inherits
                // the position.
                mTimeFrame.setTranslationX(tx);
                mTimeFrame.setTranslationY(ty);

                // Each time view class used above must implement ResultCallback; it gets the day
                // times and date settings before it is added.
                ResultCallback rc = (ResultCallback) timeView;
                rc.deliver(dayTimes, dateData);
                mTimeFrame.removeAllViews();
                mTimeFrame.addView(timeView);
                mTimeFrame.setVisibility(View.VISIBLE);
            }
        }else {
            mTimeFrame.removeAllViews();
            mTimeFrame.setVisibility(View.GONE);
        }

        // Sticker views are rebuilt from scratch each time: one padded, centred TextView per
        // visible sticker, tagged with its StickerData for the drag listener.
        mStickerFrame.removeAllViews();
        int padding = getResources().getDimensionPixelSize(R.dimen.size_10dp);
        for(StickerData s : DataStore.getStickers(NKEditActivity.this)) {
            if(s.visible == 1) {
                TextView t = new TextView(NKEditActivity.this);
                t.setText(s.getText());
                s.applyTo(t, -1, true);
                t.setTag(s);
                t.setPadding(padding, padding, padding, padding);
                t.setOnTouchListener(new DragTouchListener(t, 5));
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);

                mStickerFrame.addView(t, lp);
            }
        }
        // The short delay lets the views just added be laid out before the clamping runnable reads
        // their bounds.
        mainHandler.postDelayed(new RepositionOverlaysRunnable(), 10);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // edit component check
        if(isEditTextFocused()) {
            mEditOK.setVisibility(View.GONE);
            mEditTextOK.setVisibility(View.VISIBLE);
        }else {
            mEditOK.setVisibility(View.VISIBLE);
            mEditTextOK.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // save edited values
        DataStore.saveSign(NKEditActivity.this);

        DataStore.writeText(JsonUtils.toJson(DataStore.getText(NKEditActivity.this)), DataStore.textFile(NKEditActivity.this));
        DataStore.writeText(JsonUtils.toJson(DataStore.getStyle(NKEditActivity.this)), DataStore.styleFile(NKEditActivity.this));

        DataStore.saveDate(NKEditActivity.this);
        DataStore.saveStickers(NKEditActivity.this);
    }

    /**
     * Identifies the EditText by the id of the window's focused view.
     */
    private boolean isEditTextFocused() {
        View focused = getCurrentFocus();
        return (focused != null && focused.getId() == R.id.editframe_edittext);
    }

    /**
     * Returns true only if the text had focus and the keyboard was closed; OnBack uses that to
     * decide whether a press was used up.
     */
    private boolean hideKeyboardIfEditing() {
        boolean handled = false;
        View focused = getCurrentFocus();
        if(focused != null && focused.getId() == R.id.editframe_edittext) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            mEditText.clearFocus();
            handled = true;
        }
        return handled;
    }

    /**
     * Splits screen height between the edit frame and the menu. Example with 1080 x 1920 and a 150
     * px bar: aspect 1.0 gives frame 1080, menu 690. Aspect 0.75 gives menu 330, below 1080 / 3 =
     * 360, so the frame becomes 1620, the menu 150 and the menu is set to size 0. Aspect 1.5 gives
     * menu 1050, above 690, so the menu is capped at 690 and the frame at 1080.
     */
    private void fitLayoutToAspect(double aspect) {
        DisplayMetrics dm = new DisplayMetrics();
        android.view.Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);
        int dWidth = dm.widthPixels;
        int dHeight = dm.heightPixels;

        int menuBarHeight = getResources().getDimensionPixelSize(R.dimen.listitem_1_height);

        int viewHeight = (int)(dWidth / aspect);
        int menuHeight = dHeight - (menuBarHeight + viewHeight);

        if(menuHeight < (dWidth / 3)) { // menu too small
            viewHeight = dHeight - (menuBarHeight + menuBarHeight);
            menuHeight = menuBarHeight;
            mMenuEdit.setMenuSize(0);
        }else {
            if(menuHeight > (dHeight - (menuBarHeight + dWidth))) { // over size...
                menuHeight = dHeight - (menuBarHeight + dWidth);
                viewHeight = dWidth;
            }
        }

        mSaveFrame.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, viewHeight));
        mMenuEdit.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, menuHeight));

        // The inner frame keeps the requested aspect inside the save frame whatever height was
        // chosen.
        mEditFrameRoot.setAspectRatio(aspect);
    }

    /**
     * Captures the edit frame in onPreExecute, on the main thread, writes the JPEG in
     * doInBackground, and acts on the result in onPostExecute back on the main thread.
     */
    final class SaveImageTask extends ProgressTask {

        String action;
        String mPackageName;
        Rect bounds;
        Bitmap viewBitmap;

        public SaveImageTask(Context context) {
            super(context);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The whole edit frame, from its own origin, is captured.
            bounds = new Rect(0, 0, mEditFrameRoot.getWidth(), mEditFrameRoot.getHeight());
            viewBitmap = BitmapUtil.captureView(mEditFrameRoot, bounds);
        }

        @Override
        protected Object doInBackground(Object... params) {
            return saveImage((String[])params);
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // A non-null path means the file was written. It is handed to the media scanner, the
            // share screen opens, the interstitial shows if loaded, and this screen finishes.
            if(result != null) {

                MediaScannerConnection.scanFile(mContext,
                        new String[]{(String) result},
                        new String[]{"image/jpeg"},
                        null);
                startActivity(new Intent(NKEditActivity.this,ShareActivity.class));
                if (AdsHelper.primaryInterstitial.isLoaded()) AdsHelper.primaryInterstitial.show();

                finish();
            }else {
                // Clearing the task lets OK start another save after the error dialog.
                saveTask = null;
                new DialogBase(mContext).setTitleRes(R.string.save_error)
                        .setNormalButton(R.string.common_ok, null)
                        .show();

            }
        }

        /**
         * Returns the written file's path, or null if nothing was captured or any step threw.
         */
        private String saveImage(String... params) {
            String output = null;

            action = params[0];
            mPackageName = params[1]; // empty
            try {
                if(viewBitmap != null) {
                    // The name holds the time to the second as 14 digits, so two saves within the
                    // same second write to the same file.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                    Date date = new Date(System.currentTimeMillis());

                    File outputFile = new File(StorageUtil.getAppFolder(mContext),
                            "TextonPhoto_1_" + sdf.format(date) + ".jpg");
                    // The stream is closed in the finally block even if compress throws; quality
                    // 100 is the highest JPEG setting.
                    FileOutputStream fos = new FileOutputStream(outputFile);
                    try {
                        viewBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    } finally {
                        fos.close();
                    }
                    // The capture is recycled once written, since nothing else uses it.
                    viewBitmap.recycle();

                    output = outputFile.getPath();
                    AdsHelper.savedImagePath= outputFile.getPath();
                }

            }catch(Exception ex) {
            }
            return output;
        }
    }

    // slides the detail panel out and brings the OK button back
    private void hideDetailPanel() {
        // The panel is first set fully visible, so the fade-out always starts from visible, even
        // when it was already hidden as in onCreate.
        mDetailFrame.setAlpha(1.0f);
        mDetailFrame.setTranslationY(0);

        mDetailFrame.animate().alpha(0f).translationY(300).setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The panel is hidden and its contents dropped only when the animation
                        // ends.
                        mDetailFrame.setVisibility(View.GONE);
                        mDetailContents.removeAllViews();
                        mDetailTopContents.removeAllViews();
                    }
                });

        // The save OK button slides back in from the left as the panel leaves.
        mEditOK.setVisibility(View.VISIBLE);
        mEditOK.setAlpha(0f);
        mEditOK.setTranslationX(-300);
        mEditOK.animate().alpha(1f).translationX(0).setDuration(300)
                .setListener(null);

    }

    /**
     * If a view-all grid is open, reopens the detail menu it came from and returns true. The
     * view-all frame is emptied and hidden in every case.
     */
    final boolean closeViewAllPanel() {
        boolean handled = false;

        if(mViewAllFrame.getChildCount() > 0) {
            View v = mViewAllFrame.getChildAt(0);
            if(v instanceof ViewAllColor) {
                // openMenu opens here only because the panel was hidden before the grid was shown;
                // if the panel were showing, openMenu would hide it instead.
                openMenu(getString(R.string.edit_menu_font_color));
            }else if(v instanceof ViewAllStyle) {
                openMenu(getString(R.string.edit_menu_style));
            }else if(v instanceof ViewAllFont) {
                openMenu(getString(R.string.edit_menu_font));
            }
            handled = true;
        }
        mViewAllFrame.removeAllViews();
        mViewAllFrame.setVisibility(View.GONE);

        return handled;
    }

    /**
     * Laid-out bounds shifted by the current translation, in the parent's coordinates; rotation
     * and scale are not taken into account.
     */
    private Rect getViewRect(View v) {
        return new Rect((int)(v.getLeft() + v.getTranslationX()), (int)(v.getTop() + v.getTranslationY()),
                (int)(v.getRight() + v.getTranslationX()) , (int)(v.getBottom() + v.getTranslationY()));
    }

    private void goToStartScreen() {
        // After a save has started, the home-start counter goes up by one, so the next colour-mode
        // session in onCreate picks a different background colour.
        if(saveStarted) {
            Preferences preferences = Preferences.getInstance(NKEditActivity.this);
            preferences.editor.putInt("gulgram_home_start", preferences.getHomeStart() + 1);
            preferences.editor.commit();
        }

        Intent startHome = new Intent(NKEditActivity.this, StartActivity.class);
        // These flags bring an existing StartActivity instance to the front and finish the
        // activities above it, this one included.
        startHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(startHome);
    }

    /**
     * Applies the shared TextData to the EditText. Every text-changing menu callback calls this
     * before refreshPreview.
     */
    final void renderText() {
        TextData text = DataStore.getText(NKEditActivity.this);
        text.applyTo(mEditText, -1, true);
    }

    /**
     * Posted rather than run at once, so the preview reads the EditText after the current callback
     * has finished changing it.
     */
    final void refreshPreview() {
        mainHandler.post(new RefreshPreviewRunnable());
    }

    /**
     * Styles 27 to 34 push the text against one edge, inset by the offset from TextStyles; any
     * other style clears the translation, dropping a dragged position. Example for 29 or 30: width
     * 1080, right 700 and inset 40 give move_x 340.
     */
    final void alignEditTextToStyle() {
        int styleId = DataStore.getStyle(NKEditActivity.this).style;
        int horizontalPadding = TextStyles.horizontalOffset(mEditText.getWidth(), mEditImageView.getWidth());
        int verticalPadding = TextStyles.horizontalOffset(mEditText.getHeight(), mEditImageView.getHeight());

        int move_x = 0;
        int move_y = 0;

        Rect rect = new Rect();

        mEditText.getDrawingRect(rect);
        mEditText.getLocalVisibleRect(rect);
        mEditText.getHitRect(rect);
        mEditText.getGlobalVisibleRect(rect);

        int tempLeft = mEditText.getLeft();
        int tempRight = mEditText.getRight();
        int tempTop = mEditText.getTop();
        int tempBottom = mEditText.getBottom();

        // When the EditText has not been laid out yet and reports zero bounds, the image view's
        // centre is used instead.
        if(tempLeft == 0 && tempRight == 0) {
            tempLeft = mEditImageView.getWidth() / 2;
            tempRight = mEditImageView.getWidth() / 2;
        }
        if(tempTop == 0 && tempBottom == 0) {
            tempTop = mEditImageView.getHeight() / 2;
            tempBottom = mEditImageView.getHeight() / 2;
        }

        switch(styleId) {
            case 27: // left
            case 28:
                move_x = horizontalPadding - tempLeft;
                break;
            case 29: // right
            case 30:
                move_x = mEditImageView.getWidth() - tempRight - horizontalPadding;
                break;
            case 31: // top
            case 32:
                move_y = verticalPadding - tempTop;
                break;
            case 33: // bottom
            case 34:
                move_y = mEditImageView.getHeight() - tempBottom - verticalPadding;
                break;
        }

        mEditText.setTranslationX(move_x);
        mEditText.setTranslationY(move_y);
    }

    private void openSignEditor() {
        // Changes made there show up when onPostResume rebuilds the signature.
        Intent intent = new Intent(this, NKSignActivity.class);
        startActivity(intent);
    }

    private void openTimePicker() {
        Intent intent = new Intent(this, NKTimeActivity.class);
        // The current day times are passed in so the picker starts from them.
        intent.putExtra("current_daytime", dayTimes);
        startActivityForResult(intent, REQUEST_CODE_TIME);
    }

    /**
     * Toggles the detail panel. If one is showing it is only hidden. Otherwise the title is looked
     * up in mMenuArray, and if the last match's index has a case, that panel is built or another
     * activity started. An unknown title does nothing.
     */
    private void openMenu(String menuTitle) {
        int menuIndex = -1;

        if(mDetailFrame.isShown()) {
            hideDetailPanel();
        } else {

            if (menuTitle != null) {
                for (int i = 0; i <mMenuArray.length; i++) {
                    if (mMenuArray[i].equals(menuTitle)) {
                        menuIndex = i;
                    }
                }
            }

            if(menuIndex >= 0) {
                MenuBase detailMenu;
                LinearLayout topMenu;

                switch (menuIndex) {
                    case 0: { // style
                        // A fresh snapshot of the text is taken each time, so style previews show
                        // the current text; the old one is recycled first.
                        if (snapshotBitmap != null && !snapshotBitmap.isRecycled()) {
                            snapshotBitmap.recycle();
                            snapshotBitmap = null;
                        }
                        snapshotBitmap = BitmapUtil.captureView(mEditText, getViewRect(mEditText));

                        final StyleMenu styleMenu = new StyleMenu(this);
                        Bitmap primaryBitmap = DataStore.getPrimaryBitmap();
                        Bitmap secondaryBitmap = DataStore.getSecondaryBitmap();
                        styleMenu.setBitmaps(primaryBitmap, secondaryBitmap, snapshotBitmap, mEditImageView.getWidth());
                        // Picking a style also resets alpha to that style's default and realigns
                        // the text; highlighting changes only alpha; clearing hides the panel and
                        // opens the full style grid.
                        styleMenu.styleListener = new PageStyle.StyleListener() {
                            @Override
                            public void onStyleSelected(int style) {
                                DataStore.getStyle(NKEditActivity.this).style = style;
                                DataStore.getStyle(NKEditActivity.this).alpha = TextStyles.alphaForStyle(style);
                                alignEditTextToStyle();
                                refreshPreview();
                                styleMenu.refreshAdapter();
                            }

                            @Override
                            public void onStyleHighlighted(int alpha) {
                                DataStore.getStyle(NKEditActivity.this).alpha = alpha;
                                refreshPreview();
                            }

                            @Override
                            public void onStyleCleared() {
                                hideDetailPanel();

                                if (mViewAllFrame.getChildCount() > 0)
                                    mViewAllFrame.removeAllViews();

                                ViewAllStyle viewAll = new ViewAllStyle(NKEditActivity.this);
                                Bitmap pBitmap = DataStore.getPrimaryBitmap();
                                Bitmap sBitmap = DataStore.getSecondaryBitmap();
                                int width = mEditImageView.getWidth();
                                // The full list of style ids is offered only when both photo
                                // bitmaps exist; colour mode gets the basic list.
                                if (pBitmap != null && sBitmap != null) {
                                    viewAll.styleIds = TextStyles.allStyleIds;
                                } else {
                                    viewAll.styleIds = TextStyles.basicStyleIds;
                                }
                                StyleData data = DataStore.getStyle(viewAll.getContext());
                                viewAll.mColor = data.color;
                                viewAll.shadowEnabled = data.mode == 1;
                                viewAll.checkedStyle = data.style;
                                viewAll.mGridView.setNumColumns(3);
                                viewAll.mGridView.setAdapter(viewAll.new StyleAdapter(pBitmap, sBitmap, snapshotBitmap, width));
                                viewAll.setListener(new ViewAllStyle.StyleListener() {
                                    @Override
                                    public void onClose() {
                                        closeViewAllPanel();
                                    }
                                    @Override
                                    public void selectStyle(int nstyle) {
                                        DataStore.getStyle(NKEditActivity.this).style = nstyle;
                                        DataStore.getStyle(NKEditActivity.this).alpha = TextStyles.alphaForStyle(nstyle);
                                        alignEditTextToStyle();
                                        refreshPreview();
                                        closeViewAllPanel();
                                    }
                                });
                                mViewAllFrame.addView(viewAll);
                                mViewAllFrame.setVisibility(View.VISIBLE);
                            }
                        };
                        MenuTopStyle mTopStyle = new MenuTopStyle(NKEditActivity.this);
                        mTopStyle.setOnStyleChangeListener(new MenuTopStyle.OnStyleChangeListener() {
                            @Override
                            public void onColorSelected(int color) {
                                DataStore.getStyle(NKEditActivity.this).color = color;
                                refreshPreview();
                                styleMenu.refreshAdapter();
                            }

                            @Override
                            public void onBlurChanged(boolean checked) {
                                // The checkbox writes style mode, which RefreshPreviewRunnable
                                // passes on as the shadow flag.
                                DataStore.getStyle(NKEditActivity.this).mode = (checked) ? 1 : 0;
                                refreshPreview();
                                styleMenu.refreshAdapter();
                            }
                        });
                        // The blur checkbox is shown only in photo mode.
                        mTopStyle.setVisibleBlurBox(editMode == 0);

                        topMenu = mTopStyle;
                        detailMenu = styleMenu;
                        break;
                    }
                    case 1: { // FONT
                        final FontMenu fontMenu = new FontMenu(NKEditActivity.this);
                        detailMenu = fontMenu;
                        fontMenu.setOnFontSelectedListener(new FontSelectListener() {
                            @Override
                            public void onFontSelected(String fontName) {
                                // Fonts are stored by name in TextData; rendering and the preview
                                // refresh pick up the change.
                                DataStore.getText(NKEditActivity.this).setFont(fontName);

                                renderText();
                                refreshPreview();
                                fontMenu.refreshAdapter();
                            }

                            @Override
                            public void onViewAll() {
                                // Swaps the detail panel for the full font grid, with the current
                                // font marked.
                                hideDetailPanel();

                                if (mViewAllFrame.getChildCount() > 0)
                                    mViewAllFrame.removeAllViews();

                                String fontName = DataStore.getText(NKEditActivity.this).getFont();

                                final ViewAllFont viewAll = new ViewAllFont(NKEditActivity.this);
                                viewAll.setListener(new FontSelectListener() {
                                    @Override
                                    public void onViewAll() {

                                    }

                                    @Override
                                    public void onFontSelected(String fontName) {
                                        DataStore.getText(NKEditActivity.this).setFont(fontName);
                                        renderText();
                                        refreshPreview();
                                        closeViewAllPanel();
                                    }

                                    @Override
                                    public void onClose() {
                                        closeViewAllPanel();
                                    }
                                });
                                viewAll.setCheckedFont(fontName);
                                mViewAllFrame.addView(viewAll);
                                mViewAllFrame.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onClose() {
                            }
                        });


                        MenuTopFont mTopFont = new MenuTopFont(NKEditActivity.this);
                        topMenu = mTopFont;
                        mTopFont.setOnFontSizeChangeListener(new MenuTopFont.OnFontSizeChangeListener() {
                            @Override
                            public void onFontSizeChanged(int fontSize) {
                                // Font size goes into TextData and is re-applied to the EditText
                                // at once.
                                DataStore.getText(NKEditActivity.this).setSize(fontSize);
                                renderText();
                                refreshPreview();
                            }
                        });
                        break;
                    }
                    case 2: { // COLOR
                        final MenuColor colorMenu = new MenuColor(NKEditActivity.this);
                        detailMenu = colorMenu;
                        colorMenu.setOnColorSelectedListener(new PageColors.ColorPickListener() {
                            @Override
                            public void onColorSelected(int color) {
                                // apply color
                                DataStore.getText(NKEditActivity.this).setColor(color);

                                renderText();
                                refreshPreview();
                                colorMenu.refreshAdapter();
                            }

                            @Override
                            public void onColorPanelClosed() {

                                // This callback hides the detail panel and opens the full colour
                                // grid with the current text colour checked.
                                hideDetailPanel();

                                if(mViewAllFrame.getChildCount() > 0) mViewAllFrame.removeAllViews();

                                int color = DataStore.getText(NKEditActivity.this).getColor();

                                final ViewAllColor viewAll = new ViewAllColor(NKEditActivity.this);
                                viewAll.setListener(new ViewAllColor.ColorListener() {
                                    @Override
                                    public void onClose() {
                                        closeViewAllPanel();
                                    }

                                    @Override
                                    public void selectColor(int ncolor) {
                                        DataStore.getText(NKEditActivity.this).setColor(ncolor);
                                        renderText();
                                        refreshPreview();

                                        closeViewAllPanel();
                                    }
                                });
                                viewAll.setCheckedColor(color);
                                mViewAllFrame.addView(viewAll);

                                mViewAllFrame.setVisibility(View.VISIBLE);
                            }
                        });

                        MenuTopAlign mTopAlign = new MenuTopAlign(NKEditActivity.this);
                        topMenu = mTopAlign;
                        mTopAlign.setOnFontAlignSelectedListener(new MenuTopAlign.OnFontAlignSelectedListener() {
                            @Override
                            public void onAlignSelected(int align) {
                                // Alignment is stored in TextData and re-applied through
                                // renderText.
                                DataStore.getText(NKEditActivity.this).setAlign(align);
                                renderText();
                                refreshPreview();
                            }
                        });
                        break;

                    }
                    case 3: {
                        // The effect menu has no top bar; its update callback only re-renders the
                        // text and refreshes the preview.
                        EffectMenu effect = new EffectMenu(NKEditActivity.this);
                        effect.setUpdateListener(new EffectMenu.EffectUpdateListener() {
                            @Override
                            public void onEffectChanged() {
                                renderText();
                                refreshPreview();
                            }
                        });

                        detailMenu = effect;
                        topMenu = null;
                        break;
                    }
                    case 4: { // sign
                        // Signature, time and sticker items start other screens and return here,
                        // so the OK button is not animated away for them.
                        openSignEditor();
                        return;
                    }
                    case 5: { // time
                        openTimePicker();
                        return;
                    }
                    case 6: { // sticker
                        startActivity(new Intent(NKEditActivity.this, NKStickerActivity.class));
                        return;
                    }
                    default:
                        topMenu = null;
                        detailMenu = null;
                        break;
                }

                // Old contents are dropped, then the panel slides up 300 px while fading in.
                if(detailMenu != null) { // show menu detail panel
                    mDetailContents.removeAllViews();
                    mDetailTopContents.removeAllViews();
                    mDetailContents.addView(detailMenu);
                    if(topMenu != null) mDetailTopContents.addView(topMenu);

                    mDetailFrame.setVisibility(View.VISIBLE);
                    mDetailFrame.setAlpha(0);
                    mDetailFrame.setTranslationY(300);

                    mDetailFrame.animate().alpha(1f).translationY(0).setDuration(300)
                            .setListener(null);

                }

                // hide OK button
                mEditOK.setAlpha(1f);
                mEditOK.setTranslationX(0);

                mEditOK.animate().alpha(0f).translationX(-300).setDuration(300)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                mEditOK.setVisibility(View.GONE);
                            }
                        });
            }
        }
    }

}
