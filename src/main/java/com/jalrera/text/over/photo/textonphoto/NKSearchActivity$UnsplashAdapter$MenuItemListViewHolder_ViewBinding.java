/*
 * Wires a list photo row's five views into its holder and connects three of them to click
 * handlers. A tap on the whole row goes to onClickImageView, on the author name to onClickProfile,
 * and on the credit text to onClickUnslpash. Each view is found by id in the inflated row, and a
 * missing id fails the bind. The three clickable views are kept in fields because unbind, which
 * may run only once, clears the holder's fields and then removes each listener.
 */
package com.jalrera.text.over.photo.textonphoto;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NKSearchActivity$UnsplashAdapter$MenuItemListViewHolder_ViewBinding implements Unbinder {
  private NKSearchActivity.UnsplashAdapter.MenuItemListViewHolder target;

  /**
   * Each of these three fields holds a view that got a listener here; unbind uses them to take
   * that listener off again.
   */
  private View viewProfile;

  private View viewUnsplash;

  private View viewContainer;

  public NKSearchActivity$UnsplashAdapter$MenuItemListViewHolder_ViewBinding(final NKSearchActivity.UnsplashAdapter.MenuItemListViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rlContainer, "field 'container' and method 'onClickImageView'");
    target.container = Utils.castView(view, R.id.rlContainer, "field 'container'", RelativeLayout.class);
    viewContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImageView(p0);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.profiletext, "field 'name' and method 'onClickProfile'");
    target.name = Utils.castView(view, R.id.profiletext, "field 'name'", TextView.class);
    viewProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProfile(p0);
      }
    });
    // signFrame and imageView get no listener, so only the holder's own fields refer to them.
    target.signFrame = Utils.findRequiredViewAsType(source, R.id.unslpashsign, "field 'signFrame'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.unslpashtext, "field 'unsplash' and method 'onClickUnslpash'");
    target.unsplash = Utils.castView(view, R.id.unslpashtext, "field 'unsplash'", TextView.class);
    viewUnsplash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUnslpash(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NKSearchActivity.UnsplashAdapter.MenuItemListViewHolder target = this.target;
    // Throwing here marks a second unbind; the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.imageView = null;
    target.name = null;
    target.signFrame = null;
    target.unsplash = null;

    // Removing the listeners stops the row views from calling back into a holder whose fields are
    // now null.
    viewContainer.setOnClickListener(null);
    viewContainer = null;
    viewProfile.setOnClickListener(null);
    viewProfile = null;
    viewUnsplash.setOnClickListener(null);
    viewUnsplash = null;
  }
}
