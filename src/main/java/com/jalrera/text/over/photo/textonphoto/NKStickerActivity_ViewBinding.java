/*
 * Connects an NKStickerActivity to its layout. It fills the background image and RecyclerView
 * fields and attaches debounced click listeners that call `OnClose` and `OnAdd`. The two clickable
 * views are kept here only so `unbind` can detach their listeners. `unbind` nulls the activity
 * fields and releases the views, and calling it a second time throws IllegalStateException.
 */
package com.jalrera.text.over.photo.textonphoto;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NKStickerActivity_ViewBinding implements Unbinder {
  private NKStickerActivity target;

  private View backBtnView;

  private View stickerAddView;

  public NKStickerActivity_ViewBinding(final NKStickerActivity target, View source) {
    this.target = target;

    View view;
    target.mBackGroundImageView = Utils.findRequiredViewAsType(source, R.id.sticker_background_iv, "field 'mBackGroundImageView'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.sticker_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // The back button has no field in the activity; it is bound only to route clicks to `OnClose`.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'OnClose'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.sticker_add, "method 'OnAdd'");
    stickerAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnAdd();
      }
    });
  }

  @Override
  public void unbind() {
    NKStickerActivity target = this.target;
    // The target is nulled before its fields, so a later `unbind` call fails fast instead of
    // repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackGroundImageView = null;
    target.mRecyclerView = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    stickerAddView.setOnClickListener(null);
    stickerAddView = null;
  }
}
