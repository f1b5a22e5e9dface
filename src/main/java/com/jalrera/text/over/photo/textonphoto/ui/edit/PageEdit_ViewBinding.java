/*
 * Binds a PageEdit. Each of its three menu buttons gets a debouncing click listener that calls
 * onClick. The buttons, their sub labels and their main labels fill mButtons, mSubTexts and mTexts
 * in id order. unbind() nulls those lists, removes the three listeners and clears the target, and
 * it throws if called twice.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.R;

public class PageEdit_ViewBinding implements Unbinder {
  private PageEdit target;

  /**
   * viewMenu1 to viewMenu3 hold the views that got listeners, so unbind() can detach them after
   * the lists are cleared.
   */
  private View viewMenu1;

  private View viewMenu2;

  private View viewMenu3;

  public PageEdit_ViewBinding(final PageEdit target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edit_menu_1, "method 'onClick'");
    viewMenu1 = view;
    // All three buttons route to the same onClick, which tells them apart only by each view's tag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_menu_2, "method 'onClick'");
    viewMenu2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_menu_3, "method 'onClick'");
    viewMenu3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClick(v);
      }
    });
    // The lists are positional: index 0 is menu 1 in all three, so an entry's button, sub label
    // and main label share an index.
    target.mButtons = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.edit_menu_1, "field 'mButtons'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.edit_menu_2, "field 'mButtons'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.edit_menu_3, "field 'mButtons'", LinearLayout.class));
    target.mSubTexts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.edit_menu_1_text_sub, "field 'mSubTexts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.edit_menu_2_text_sub, "field 'mSubTexts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.edit_menu_3_text_sub, "field 'mSubTexts'", TextView.class));
    target.mTexts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.edit_menu_1_text, "field 'mTexts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.edit_menu_2_text, "field 'mTexts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.edit_menu_3_text, "field 'mTexts'", TextView.class));
  }

  @Override
  public void unbind() {
    PageEdit target = this.target;
    // target doubles as the bound flag: null means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtons = null;
    target.mSubTexts = null;
    target.mTexts = null;

    // Detaching the listeners drops their references to the target, so later clicks no longer
    // reach onClick.
    viewMenu1.setOnClickListener(null);
    viewMenu1 = null;
    viewMenu2.setOnClickListener(null);
    viewMenu2 = null;
    viewMenu3.setOnClickListener(null);
    viewMenu3 = null;
  }
}
