/*
 * Connects NKTimeActivity to its layout. The constructor finds each view by id within source,
 * casting it where a type is given, and stores it in the activity's fields. It then attaches click
 * listeners that call the activity's handler methods, with both style buttons calling OnDateTime.
 * The clickable views are kept in fields so that unbind can detach their listeners; unbind also
 * nulls every bound field and may run only once.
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

public class NKTimeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to detect a second call.
   */
  private NKTimeActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners later.
   */
  private View backBtnView;

  private View dateButtonView;

  private View timeButtonView;

  private View styleButton1View;

  private View styleButton2View;

  private View signFontView;

  private View signColorView;

  private View signShadowColorView;

  public NKTimeActivity_ViewBinding(final NKTimeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type raises an error naming the quoted field.
    target.mAlphaSeekBar = Utils.findRequiredViewAsType(source, R.id.sign_alpha_seek, "field 'mAlphaSeekBar'", SeekBar.class);
    target.mAlphaView = Utils.findRequiredViewAsType(source, R.id.sign_alpha_text, "field 'mAlphaView'", TextView.class);
    target.mBackGroundImageView = Utils.findRequiredViewAsType(source, R.id.sign_background_imageview, "field 'mBackGroundImageView'", ImageView.class);
    // mColorView and mShadowColorView are plain Views, so no cast is needed.
    target.mColorView = Utils.findRequiredView(source, R.id.sign_color_view, "field 'mColorView'");
    target.mDateName = Utils.findRequiredViewAsType(source, R.id.date_name, "field 'mDateName'", TextView.class);
    target.mFontName = Utils.findRequiredViewAsType(source, R.id.sign_font_name, "field 'mFontName'", TextView.class);
    target.mShadowColorView = Utils.findRequiredView(source, R.id.sign_shadow_color_view, "field 'mShadowColorView'");
    target.mShadowDistSeekBar = Utils.findRequiredViewAsType(source, R.id.sign_shadow_dist_seek, "field 'mShadowDistSeekBar'", SeekBar.class);
    target.mShadowDistView = Utils.findRequiredViewAsType(source, R.id.sign_shadow_dist_text, "field 'mShadowDistView'", TextView.class);
    target.mShadowRadiusSeekBar = Utils.findRequiredViewAsType(source, R.id.sign_shadow_radius_seek, "field 'mShadowRadiusSeekBar'", SeekBar.class);
    target.mShadowRadiusView = Utils.findRequiredViewAsType(source, R.id.sign_shadow_radius_text, "field 'mShadowRadiusView'", TextView.class);
    target.mSingContents = Utils.findRequiredViewAsType(source, R.id.sign_content_frame, "field 'mSingContents'", LinearLayout.class);
    target.mSizeSeekBar = Utils.findRequiredViewAsType(source, R.id.sign_size_seek, "field 'mSizeSeekBar'", SeekBar.class);
    target.mSizeView = Utils.findRequiredViewAsType(source, R.id.sign_size_view, "field 'mSizeView'", TextView.class);
    target.mStyleFrame = Utils.findRequiredViewAsType(source, R.id.datetime_style_frame, "field 'mStyleFrame'", FrameLayout.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.sign_switch, "field 'mSwitch'", Switch.class);
    target.mTimeName = Utils.findRequiredViewAsType(source, R.id.time_name, "field 'mTimeName'", TextView.class);
    // The view local is reused for each clickable view, so its reference is copied to a field
    // before moving on.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'OnClose'");
    backBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has finished
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_button, "method 'OnDate'");
    dateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.time_button, "method 'OnTime'");
    timeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.style_button1, "method 'OnDateTime'");
    styleButton1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnDateTime();
      }
    });
    // A second button maps to the same handler and needs its own field so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.style_button2, "method 'OnDateTime'");
    styleButton2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnDateTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_font, "method 'OnFont'");
    signFontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnFont();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_color, "method 'OnColor'");
    signColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnColor();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_shadow_color, "method 'OnShadowColor'");
    signShadowColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnShadowColor();
      }
    });
  }

  @Override
  public void unbind() {
    NKTimeActivity target = this.target;
    // A second unbind fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are null, so its methods that touch them must not run
    // afterwards.
    target.mAlphaSeekBar = null;
    target.mAlphaView = null;
    target.mBackGroundImageView = null;
    target.mColorView = null;
    target.mDateName = null;
    target.mFontName = null;
    target.mShadowColorView = null;
    target.mShadowDistSeekBar = null;
    target.mShadowDistView = null;
    target.mShadowRadiusSeekBar = null;
    target.mShadowRadiusView = null;
    target.mSingContents = null;
    target.mSizeSeekBar = null;
    target.mSizeView = null;
    target.mStyleFrame = null;
    target.mSwitch = null;
    target.mTimeName = null;

    // Each listener captures target, so removing it from its view drops the last hold these views
    // have on the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    dateButtonView.setOnClickListener(null);
    dateButtonView = null;
    timeButtonView.setOnClickListener(null);
    timeButtonView = null;
    styleButton1View.setOnClickListener(null);
    styleButton1View = null;
    styleButton2View.setOnClickListener(null);
    styleButton2View = null;
    signFontView.setOnClickListener(null);
    signFontView = null;
    signColorView.setOnClickListener(null);
    signColorView = null;
    signShadowColorView.setOnClickListener(null);
    signShadowColorView = null;
  }
}
