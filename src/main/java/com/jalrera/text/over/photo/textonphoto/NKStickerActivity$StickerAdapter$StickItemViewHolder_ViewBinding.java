/*
 * Binds one sticker-list row holder to its row view. The delete and root views serve both as
 * holder fields and as click sources, so each is found once, cast with `castView` to check its
 * type, saved for `unbind`, and then given a debounced listener. A click on root passes the
 * clicked view through to `onClickImageView`. `unbind` clears the holder's fields and both
 * listeners, and a repeat call throws IllegalStateException.
 */
package com.jalrera.text.over.photo.textonphoto;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NKStickerActivity$StickerAdapter$StickItemViewHolder_ViewBinding implements Unbinder {
  private NKStickerActivity.StickerAdapter.StickItemViewHolder target;

  private View deleteView;

  private View rootView;

  public NKStickerActivity$StickerAdapter$StickItemViewHolder_ViewBinding(final NKStickerActivity.StickerAdapter.StickItemViewHolder target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the `mDelete` field and the `onDelete` handler. The description
    // names both, so a missing id reports both bindings.
    view = Utils.findRequiredView(source, R.id.sticker_delete, "field 'mDelete' and method 'onDelete'");
    target.mDelete = Utils.castView(view, R.id.sticker_delete, "field 'mDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDelete();
      }
    });
    target.mStyleView = Utils.findRequiredViewAsType(source, R.id.sticker_style_view, "field 'mStyleView'", TextView.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.sticker_switch, "field 'mSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.sticker_root, "field 'root' and method 'onClickImageView'");
    target.root = Utils.castView(view, R.id.sticker_root, "field 'root'", CardView.class);
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener is attached only to root, so `v` is always the root CardView.
        target.onClickImageView(v);
      }
    });
  }

  @Override
  public void unbind() {
    NKStickerActivity.StickerAdapter.StickItemViewHolder target = this.target;
    // Reaching this line with a null target means `unbind` already ran for this holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDelete = null;
    target.mStyleView = null;
    target.mSwitch = null;
    target.root = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
