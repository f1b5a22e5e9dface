/*
 * Wires a PageShare to its layout. Each of the three share buttons is looked up by id and kept in
 * a field. Each one also gets a DebouncingOnClickListener that passes the clicked view to onClick.
 * The same three ids are then looked up again as Buttons to build mButtons. unbind clears mButtons
 * and detaches all three listeners, and it throws IllegalStateException if the bindings were
 * already cleared.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.R;

public class PageShare_ViewBinding implements Unbinder {
  private PageShare target;

  /**
   * The three view fields are held only so unbind can remove the click listeners from these exact
   * views.
   */
  private View share1View;

  private View share2View;

  private View share3View;

  public PageShare_ViewBinding(final PageShare target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_share1, "method 'onClick'");
    share1View = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into a single doClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on, so one onClick method can tell the three buttons apart.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_share2, "method 'onClick'");
    share2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_share3, "method 'onClick'");
    share3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The same ids as above, now checked to be Button instances, in the order dialog_share1 to
    // dialog_share3.
    target.mButtons = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.dialog_share1, "field 'mButtons'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.dialog_share2, "field 'mButtons'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.dialog_share3, "field 'mButtons'", Button.class));
  }

  @Override
  public void unbind() {
    PageShare target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtons = null;

    share1View.setOnClickListener(null);
    share1View = null;
    share2View.setOnClickListener(null);
    share2View = null;
    share3View.setOnClickListener(null);
    share3View = null;
  }
}
