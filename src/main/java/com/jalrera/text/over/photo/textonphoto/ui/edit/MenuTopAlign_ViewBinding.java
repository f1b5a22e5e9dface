/*
 * Connects MenuTopAlign to its inflated layout. It looks up the center, left and right buttons by
 * id, casts each to ImageButton into the target's fields, and routes their clicks to the target's
 * OnClick through debouncing listeners. The views are kept so unbind can remove those listeners
 * and clear every field; unbind may run only once per binding.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.R;

public class MenuTopAlign_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws IllegalStateException.
   */
  private MenuTopAlign target;

  private View viewCenter;

  private View viewLeft;

  private View viewRight;

  public MenuTopAlign_ViewBinding(final MenuTopAlign target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the quoted description, when the id is missing from the
    // layout, so all three ids must be present.
    view = Utils.findRequiredView(source, R.id.edit_menu_detail_top_align_center, "field 'mCenterBtn' and method 'OnClick'");
    target.mCenterBtn = Utils.castView(view, R.id.edit_menu_detail_top_align_center, "field 'mCenterBtn'", ImageButton.class);
    viewCenter = view;
    // DebouncingOnClickListener ignores a click that follows another before the main thread has
    // cycled, so a quick double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_menu_detail_top_align_left, "field 'mLeftBtn' and method 'OnClick'");
    target.mLeftBtn = Utils.castView(view, R.id.edit_menu_detail_top_align_left, "field 'mLeftBtn'", ImageButton.class);
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_menu_detail_top_align_right, "field 'mRightBtn' and method 'OnClick'");
    target.mRightBtn = Utils.castView(view, R.id.edit_menu_detail_top_align_right, "field 'mRightBtn'", ImageButton.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MenuTopAlign target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCenterBtn = null;
    target.mLeftBtn = null;
    target.mRightBtn = null;

    // Removing the listeners stops the anonymous classes, which hold the target, from calling it
    // after unbind.
    viewCenter.setOnClickListener(null);
    viewCenter = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
