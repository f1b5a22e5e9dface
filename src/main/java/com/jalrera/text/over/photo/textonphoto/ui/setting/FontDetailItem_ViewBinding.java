/*
 * Binds FontDetailItem's eight views by id and routes banner clicks to OnBanner. unbind nulls
 * every bound field and detaches the listener.
 */
package com.jalrera.text.over.photo.textonphoto.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.R;

public class FontDetailItem_ViewBinding implements Unbinder {
  private FontDetailItem target;

  /**
   * Kept so unbind can remove the banner's click listener after the field is cleared.
   */
  private View bannerView;

  public FontDetailItem_ViewBinding(final FontDetailItem target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; it throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.font_item_banner, "field 'mBanner' and method 'OnBanner'");
    target.mBanner = Utils.castView(view, R.id.font_item_banner, "field 'mBanner'", ImageView.class);
    this.bannerView = view;
    // Debounced, so a second click in the same main-thread pass is dropped and OnBanner runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnBanner();
      }
    });
    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // surfaces here at bind time.
    target.mDownLink = Utils.findRequiredViewAsType(source, R.id.font_item_downlink, "field 'mDownLink'", TextView.class);
    target.mFontName = Utils.findRequiredViewAsType(source, R.id.font_item_fontname, "field 'mFontName'", TextView.class);
    target.mFontNameFrame = Utils.findRequiredViewAsType(source, R.id.font_item_fontname_frame, "field 'mFontNameFrame'", LinearLayout.class);
    target.mLincense = Utils.findRequiredViewAsType(source, R.id.font_item_license, "field 'mLincense'", TextView.class);
    target.mLincense2 = Utils.findRequiredViewAsType(source, R.id.font_item_license2, "field 'mLincense2'", TextView.class);
    target.mLincense2Frame = Utils.findRequiredViewAsType(source, R.id.font_item_license2_frame, "field 'mLincense2Frame'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.font_item_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FontDetailItem target = this.target;
    // Calling unbind twice throws, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mDownLink = null;
    target.mFontName = null;
    target.mFontNameFrame = null;
    target.mLincense = null;
    target.mLincense2 = null;
    target.mLincense2Frame = null;
    target.mTitle = null;

    // Detaching the listener drops its reference to the item.
    bannerView.setOnClickListener(null);
    bannerView = null;
  }
}
