/*
 * Connects the sticker screen's layout to the activity's fields and click handlers. The
 * constructor looks up each view by id, casts it where the field needs a type, and stores it in
 * the activity. Clickable views get a debouncing listener that calls the matching On method. Those
 * clickable views are also kept in this object's own fields so that unbind can detach them. unbind
 * clears every field and listener, and calling it a second time throws.
 */
package com.jalrera.text.over.photo.textonphoto;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NKStickerDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private NKStickerDetailActivity target;

  /**
   * These clickable views are held only so unbind can remove their listeners. sign_name_frame also
   * backs the mSignNameFrame field.
   */
  private View viewSignNameFrame;

  private View viewBackBtn;

  private View viewStickerAddDone;

  private View viewSignNameButton;

  private View viewSignFont;

  private View viewSignColor;

  private View viewSignShadowColor;

  private View viewSignAlignFrame;

  /**
   * Every lookup is required, so a missing id throws. The quoted text names the field or method
   * that needed the view.
   */
  public NKStickerDetailActivity_ViewBinding(final NKStickerDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mAlignImage = Utils.findRequiredViewAsType(source, R.id.sign_align_image, "field 'mAlignImage'", ImageView.class);
    target.mAlphaSeekBar = Utils.findRequiredViewAsType(source, R.id.sign_alpha_seek, "field 'mAlphaSeekBar'", SeekBar.class);
    target.mAlphaView = Utils.findRequiredViewAsType(source, R.id.sign_alpha_text, "field 'mAlphaView'", TextView.class);
    target.mBackGroundImageView = Utils.findRequiredViewAsType(source, R.id.sign_background_imageview, "field 'mBackGroundImageView'", ImageView.class);
    target.mRotateSeek = Utils.findRequiredViewAsType(source, R.id.sign_rotate_seek, "field 'mRotateSeek'", SeekBar.class);
    target.mRotateText = Utils.findRequiredViewAsType(source, R.id.sign_rotate_text, "field 'mRotateText'", TextView.class);
    target.mShadowDistSeekBar = Utils.findRequiredViewAsType(source, R.id.sign_shadow_dist_seek, "field 'mShadowDistSeekBar'", SeekBar.class);
    target.mShadowDistView = Utils.findRequiredViewAsType(source, R.id.sign_shadow_dist_text, "field 'mShadowDistView'", TextView.class);
    target.mShadowRadiusSeekBar = Utils.findRequiredViewAsType(source, R.id.sign_shadow_radius_seek, "field 'mShadowRadiusSeekBar'", SeekBar.class);
    target.mShadowRadiusView = Utils.findRequiredViewAsType(source, R.id.sign_shadow_radius_text, "field 'mShadowRadiusView'", TextView.class);
    target.mSignColorView = Utils.findRequiredView(source, R.id.sign_color_view, "field 'mSignColorView'");
    target.mSignFontName = Utils.findRequiredViewAsType(source, R.id.sign_font_name, "field 'mSignFontName'", TextView.class);
    target.mSignName = Utils.findRequiredViewAsType(source, R.id.sign_name, "field 'mSignName'", TextView.class);
    // sign_name_frame is both a field and a click target. It is found once as a plain View, cast
    // to FrameLayout for the field, and kept as a View for unbind.
    view = Utils.findRequiredView(source, R.id.sign_name_frame, "field 'mSignNameFrame' and method 'OnSign'");
    target.mSignNameFrame = Utils.castView(view, R.id.sign_name_frame, "field 'mSignNameFrame'", FrameLayout.class);
    viewSignNameFrame = view;
    // The debouncing listener ignores a click that comes too soon after another, so a quick double
    // tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnSign();
      }
    });
    target.mSignShadowColorView = Utils.findRequiredView(source, R.id.sign_shadow_color_view, "field 'mSignShadowColorView'");
    target.mSingContents = Utils.findRequiredViewAsType(source, R.id.sign_content_frame, "field 'mSingContents'", LinearLayout.class);
    target.mSizeSeekBar = Utils.findRequiredViewAsType(source, R.id.sign_size_seek, "field 'mSizeSeekBar'", SeekBar.class);
    target.mSizeView = Utils.findRequiredViewAsType(source, R.id.sign_size_view, "field 'mSizeView'", TextView.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.sign_switch, "field 'mSwitch'", Switch.class);
    // back_btn has no field in the activity and is only wired to OnClose.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'OnClose'");
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClose();
      }
    });
    // The done button runs the same OnAdd logic that OnClose runs first.
    view = Utils.findRequiredView(source, R.id.sticker_add_done, "method 'OnAdd'");
    viewStickerAddDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnAdd();
      }
    });
    // This second button calls the same OnSign as the name frame.
    view = Utils.findRequiredView(source, R.id.sign_name_button, "method 'OnSign'");
    viewSignNameButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnSign();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_font, "method 'OnFont'");
    viewSignFont = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnFont();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_color, "method 'OnColor'");
    viewSignColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnColor();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_shadow_color, "method 'OnShadowColor'");
    viewSignShadowColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnShadowColor();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_align_frame, "method 'OnAlign'");
    viewSignAlignFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnAlign();
      }
    });
  }

  /**
   * Clears the target first, so a second unbind hits the null check and throws. It then nulls
   * every bound field so the activity holds no views, and removes each click listener so the views
   * no longer call into the activity.
   */
  @Override
  public void unbind() {
    NKStickerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlignImage = null;
    target.mAlphaSeekBar = null;
    target.mAlphaView = null;
    target.mBackGroundImageView = null;
    target.mRotateSeek = null;
    target.mRotateText = null;
    target.mShadowDistSeekBar = null;
    target.mShadowDistView = null;
    target.mShadowRadiusSeekBar = null;
    target.mShadowRadiusView = null;
    target.mSignColorView = null;
    target.mSignFontName = null;
    target.mSignName = null;
    target.mSignNameFrame = null;
    target.mSignShadowColorView = null;
    target.mSingContents = null;
    target.mSizeSeekBar = null;
    target.mSizeView = null;
    target.mSwitch = null;

    viewSignNameFrame.setOnClickListener(null);
    viewSignNameFrame = null;
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewStickerAddDone.setOnClickListener(null);
    viewStickerAddDone = null;
    viewSignNameButton.setOnClickListener(null);
    viewSignNameButton = null;
    viewSignFont.setOnClickListener(null);
    viewSignFont = null;
    viewSignColor.setOnClickListener(null);
    viewSignColor = null;
    viewSignShadowColor.setOnClickListener(null);
    viewSignShadowColor = null;
    viewSignAlignFrame.setOnClickListener(null);
    viewSignAlignFrame = null;
  }
}
