/*
 * Wires a PageEditSmall to its views. The two indicators become fields and call OnPageBefore and
 * OnPageNext on click, and the three menu buttons call onClick. The menu buttons, their sub labels
 * and their main labels are then collected into three lists in matching id order. Every view given
 * a listener is also kept privately so unbind() can remove it, and unbind() may run only once.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.R;

public class PageEditSmall_ViewBinding implements Unbinder {
  private PageEditSmall target;

  /**
   * Held only for unbind(). The target's mIndecatorBefore points to the same view but is nulled
   * before the listeners are removed.
   */
  private View viewIndicatorBefore;

  private View viewIndicatorNext;

  private View viewMenu1;

  private View viewMenu2;

  private View viewMenu3;

  public PageEditSmall_ViewBinding(final PageEditSmall target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view is reported against
    // both in the thrown exception.
    view = Utils.findRequiredView(source, R.id.indicator_before, "field 'mIndecatorBefore' and method 'OnPageBefore'");
    target.mIndecatorBefore = Utils.castView(view, R.id.indicator_before, "field 'mIndecatorBefore'", ImageView.class);
    viewIndicatorBefore = view;
    // Each click listener is debounced, so rapid repeated taps on an indicator page the menu only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.OnPageBefore();
      }
    });
    view = Utils.findRequiredView(source, R.id.indicator_next, "field 'mIndecatorNext' and method 'OnPageNext'");
    target.mIndecatorNext = Utils.castView(view, R.id.indicator_next, "field 'mIndecatorNext'", ImageView.class);
    viewIndicatorNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.OnPageNext();
      }
    });
    // The menu buttons have no single-view field, so these views are held only in viewMenu1 to
    // viewMenu3 and, later, in mButtons.
    view = Utils.findRequiredView(source, R.id.edit_menu_1, "method 'onClick'");
    viewMenu1 = view;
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
    // Index i in mButtons, mSubTexts and mTexts belongs to the same menu entry, so a button's
    // labels are found at its own index.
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
    PageEditSmall target = this.target;
    // A second unbind() throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndecatorBefore = null;
    target.mIndecatorNext = null;
    target.mButtons = null;
    target.mSubTexts = null;
    target.mTexts = null;

    // Listeners are removed through the private copies, because the target's fields were just set
    // to null.
    viewIndicatorBefore.setOnClickListener(null);
    viewIndicatorBefore = null;
    viewIndicatorNext.setOnClickListener(null);
    viewIndicatorNext = null;
    viewMenu1.setOnClickListener(null);
    viewMenu1 = null;
    viewMenu2.setOnClickListener(null);
    viewMenu2 = null;
    viewMenu3.setOnClickListener(null);
    viewMenu3 = null;
  }
}
