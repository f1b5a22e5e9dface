/*
 * Binds the ad row's AdView into its holder by id and fails if the id is missing from the row. No
 * listeners are set, so unbind only clears that field and drops the holder; a second unbind
 * throws.
 */
package com.jalrera.text.over.photo.textonphoto;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class NKSearchActivity$UnsplashAdapter$NativeExpressAdViewHolder_ViewBinding implements Unbinder {
  private NKSearchActivity.UnsplashAdapter.NativeExpressAdViewHolder target;

  public NKSearchActivity$UnsplashAdapter$NativeExpressAdViewHolder_ViewBinding(
      NKSearchActivity.UnsplashAdapter.NativeExpressAdViewHolder target, View source) {
    this.target = target;

    target.nativeExpressAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'nativeExpressAdView'", AdView.class);
  }

  @Override
  public void unbind() {
    NKSearchActivity.UnsplashAdapter.NativeExpressAdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nativeExpressAdView = null;
  }
}
