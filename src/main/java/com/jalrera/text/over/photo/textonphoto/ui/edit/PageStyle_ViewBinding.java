/*
 * Binds a PageStyle to its layout. The three style views get DebouncingOnClickListeners that call
 * pickStyle with the clicked view. mButtons then receives those views as EditImageView, and
 * mCheckedViews receives the three check views as ImageView, each list in id order. unbind clears
 * both lists and the three listeners. A second call throws IllegalStateException because target is
 * already null.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.R;

public class PageStyle_ViewBinding implements Unbinder {
  private PageStyle target;

  /**
   * The three view fields are kept only so unbind can detach the listeners from the same views.
   */
  private View style1View;

  private View style2View;

  private View style3View;

  public PageStyle_ViewBinding(final PageStyle target, View source) {
    this.target = target;

    View view;
    // The message names pickStyle, so a missing id is reported against the click method.
    view = Utils.findRequiredView(source, R.id.styleview1, "method 'pickStyle'");
    style1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.pickStyle(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.styleview2, "method 'pickStyle'");
    style2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.pickStyle(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.styleview3, "method 'pickStyle'");
    style3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.pickStyle(clicked);
      }
    });
    // Index 0..2 follows styleview1..3, and mCheckedViews below follows checkview1..3 in the same
    // order.
    target.mButtons = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.styleview1, "field 'mButtons'", EditImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.styleview2, "field 'mButtons'", EditImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.styleview3, "field 'mButtons'", EditImageView.class));
    target.mCheckedViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.checkview1, "field 'mCheckedViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.checkview2, "field 'mCheckedViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.checkview3, "field 'mCheckedViews'", ImageView.class));
  }

  @Override
  public void unbind() {
    PageStyle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtons = null;
    target.mCheckedViews = null;

    // Detaching the listeners stops pickStyle from being called on the cleared target.
    style1View.setOnClickListener(null);
    style1View = null;
    style2View.setOnClickListener(null);
    style2View = null;
    style3View.setOnClickListener(null);
    style3View = null;
  }
}
