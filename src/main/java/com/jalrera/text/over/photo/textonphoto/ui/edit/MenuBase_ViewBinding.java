/*
 * Connects MenuBase to its inflated layout. Each of the eight fields is looked up by id in source
 * and cast to its type, and the previous and next arrows get click listeners that call
 * OnPageBefore and OnPageNext. The arrow views are kept so unbind can remove their listeners.
 * unbind also nulls every bound field and can run only once. Subclass bindings call this
 * constructor first, so the base fields are set before theirs.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.R;

import me.relex.circleindicator.CircleIndicator;

public class MenuBase_ViewBinding implements Unbinder {
  private MenuBase target;

  private View viewIndicatorBefore;

  private View viewIndicatorNext;

  public MenuBase_ViewBinding(final MenuBase target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.indicator_before, "field 'mIndecatorBefore' and method 'OnPageBefore'");
    target.mIndecatorBefore = Utils.castView(view, R.id.indicator_before, "field 'mIndecatorBefore'", ImageView.class);
    viewIndicatorBefore = view;
    // Debounced: a click that comes too soon after another is dropped, so a quick double tap moves
    // only one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPageBefore();
      }
    });
    view = Utils.findRequiredView(source, R.id.indicator_next, "field 'mIndecatorNext' and method 'OnPageNext'");
    target.mIndecatorNext = Utils.castView(view, R.id.indicator_next, "field 'mIndecatorNext'", ImageView.class);
    viewIndicatorNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPageNext();
      }
    });
    // The remaining fields are found and cast in one call each, which fails with the quoted
    // description if the view is missing or of another type.
    target.mIndicatorDark = Utils.findRequiredViewAsType(source, R.id.indicator_dark, "field 'mIndicatorDark'", CircleIndicator.class);
    target.mIndicatorFrame = Utils.findRequiredViewAsType(source, R.id.indicator_frame, "field 'mIndicatorFrame'", LinearLayout.class);
    target.mIndicatorWhite = Utils.findRequiredViewAsType(source, R.id.indicator_white, "field 'mIndicatorWhite'", CircleIndicator.class);
    target.mPagerView = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mPagerView'", ViewPager.class);
    target.banner_container = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'banner_container'", LinearLayout.class);
    target.mSubMenuFrame = Utils.findRequiredViewAsType(source, R.id.sub_menu_frame, "field 'mSubMenuFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MenuBase target = this.target;
    // Clearing target first makes a second call throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndecatorBefore = null;
    target.mIndecatorNext = null;
    target.mIndicatorDark = null;
    target.mIndicatorFrame = null;
    target.mIndicatorWhite = null;
    target.mPagerView = null;
    target.banner_container = null;
    target.mSubMenuFrame = null;

    // Removing the listeners keeps the arrows from calling into a menu whose pager field is now
    // null.
    viewIndicatorBefore.setOnClickListener(null);
    viewIndicatorBefore = null;
    viewIndicatorNext.setOnClickListener(null);
    viewIndicatorNext = null;
  }
}
