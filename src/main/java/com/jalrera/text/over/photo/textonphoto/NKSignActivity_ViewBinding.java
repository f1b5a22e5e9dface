/*
 * Connects an NKSignActivity to its inflated layout. The constructor looks up each required view
 * by id under `source`, stores it in the matching activity field, and attaches debounced click
 * listeners that forward to the activity's handler methods. Views that receive clicks are also
 * kept in this object's own fields, so that `unbind` can detach their listeners later without
 * looking them up again. The activity's bound fields are valid only between construction and
 * `unbind`, which may run once; a second call throws IllegalStateException.
 */
package com.jalrera.text.over.photo.textonphoto;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NKSignActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the "still bound" flag: `unbind` sets it to null, and a later `unbind` sees the
   * null and throws.
   */
  private NKSignActivity target;

  /**
   * Kept only so `unbind` can remove this view's click listener; the activity has no field for it.
   */
  private View backBtnView;

  private View signNameButtonView;

  private View signNameFrameView;

  private View signFontView;

  private View signColorView;

  private View signShadowColorView;

  private View signAlignFrameView;

  public NKSignActivity_ViewBinding(final NKSignActivity target, View source) {
    this.target = target;

    View view;
    // The quoted string describes the binding. `Utils` puts it in the exception it throws when the
    // id is absent from `source` or, for the `AsType` lookups, when the view is not the requested
    // class.
    target.mAlignImage = Utils.findRequiredViewAsType(source, R.id.sign_align_image, "field 'mAlignImage'", ImageView.class);
    target.mAlphaSeekBar = Utils.findRequiredViewAsType(source, R.id.sign_alpha_seek, "field 'mAlphaSeekBar'", SeekBar.class);
    target.mAlphaView = Utils.findRequiredViewAsType(source, R.id.sign_alpha_text, "field 'mAlphaView'", TextView.class);
    target.mBackGroundImageView = Utils.findRequiredViewAsType(source, R.id.sign_background_imageview, "field 'mBackGroundImageView'", ImageView.class);
    target.mShadowDistSeekBar = Utils.findRequiredViewAsType(source, R.id.sign_shadow_dist_seek, "field 'mShadowDistSeekBar'", SeekBar.class);
    target.mShadowDistView = Utils.findRequiredViewAsType(source, R.id.sign_shadow_dist_text, "field 'mShadowDistView'", TextView.class);
    target.mShadowRadiusSeekBar = Utils.findRequiredViewAsType(source, R.id.sign_shadow_radius_seek, "field 'mShadowRadiusSeekBar'", SeekBar.class);
    target.mShadowRadiusView = Utils.findRequiredViewAsType(source, R.id.sign_shadow_radius_text, "field 'mShadowRadiusView'", TextView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted;
    // `mSignShadowColorView` below is handled the same way.
    target.mSignColorView = Utils.findRequiredView(source, R.id.sign_color_view, "field 'mSignColorView'");
    target.mSignFontName = Utils.findRequiredViewAsType(source, R.id.sign_font_name, "field 'mSignFontName'", TextView.class);
    target.mSignName = Utils.findRequiredViewAsType(source, R.id.sign_name, "field 'mSignName'", TextView.class);
    target.mSignShadowColorView = Utils.findRequiredView(source, R.id.sign_shadow_color_view, "field 'mSignShadowColorView'");
    target.mSingContents = Utils.findRequiredViewAsType(source, R.id.sign_content_frame, "field 'mSingContents'", LinearLayout.class);
    target.mSizeSeekBar = Utils.findRequiredViewAsType(source, R.id.sign_size_seek, "field 'mSizeSeekBar'", SeekBar.class);
    target.mSizeView = Utils.findRequiredViewAsType(source, R.id.sign_size_view, "field 'mSizeView'", TextView.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.sign_switch, "field 'mSwitch'", Switch.class);
    // From here on, `view` is reused for each clickable view: it is found, saved to its own field
    // for `unbind`, and then given its listener.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'OnClose'");
    backBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier debounced click is still
    // pending its re-enable post on the main thread, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClose();
      }
    });
    // Both the sign name button and the sign name frame call `OnSign`, so tapping either one has
    // the same effect.
    view = Utils.findRequiredView(source, R.id.sign_name_button, "method 'OnSign'");
    signNameButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnSign();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_name_frame, "method 'OnSign'");
    signNameFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnSign();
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
    view = Utils.findRequiredView(source, R.id.sign_align_frame, "method 'OnAlign'");
    signAlignFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnAlign();
      }
    });
  }

  @Override
  public void unbind() {
    NKSignActivity target = this.target;
    // Reads the field into a local first, so the null check and all the clearing below work on one
    // reference even after the field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlignImage = null;
    target.mAlphaSeekBar = null;
    target.mAlphaView = null;
    target.mBackGroundImageView = null;
    target.mShadowDistSeekBar = null;
    target.mShadowDistView = null;
    target.mShadowRadiusSeekBar = null;
    target.mShadowRadiusView = null;
    target.mSignColorView = null;
    target.mSignFontName = null;
    target.mSignName = null;
    target.mSignShadowColorView = null;
    target.mSingContents = null;
    target.mSizeSeekBar = null;
    target.mSizeView = null;
    target.mSwitch = null;

    // Removing the listeners breaks the link from these views back to the anonymous listeners,
    // which capture `target`. Each field is then nulled so this object no longer holds the views.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    signNameButtonView.setOnClickListener(null);
    signNameButtonView = null;
    signNameFrameView.setOnClickListener(null);
    signNameFrameView = null;
    signFontView.setOnClickListener(null);
    signFontView = null;
    signColorView.setOnClickListener(null);
    signColorView = null;
    signShadowColorView.setOnClickListener(null);
    signShadowColorView = null;
    signAlignFrameView.setOnClickListener(null);
    signAlignFrameView = null;
  }
}
