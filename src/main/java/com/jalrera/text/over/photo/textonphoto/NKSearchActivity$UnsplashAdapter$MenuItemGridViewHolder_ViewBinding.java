/*
 * Binds a grid photo row's views to its holder and sends taps on the square container to the
 * holder's onClickImageView. The constructor finds both views by id in the inflated row and fails
 * if either id is missing. It keeps the container so that unbind can later remove the click
 * listener. unbind may run only once: it clears the holder's view fields and the listener, then
 * drops the holder, so a second call throws.
 */
package com.jalrera.text.over.photo.textonphoto;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.view.SqureFrameLayout;

public class NKSearchActivity$UnsplashAdapter$MenuItemGridViewHolder_ViewBinding implements Unbinder {
  private NKSearchActivity.UnsplashAdapter.MenuItemGridViewHolder target;

  /**
   * Kept only so that unbind can remove the click listener set up in the constructor.
   */
  private View viewContainer;

  public NKSearchActivity$UnsplashAdapter$MenuItemGridViewHolder_ViewBinding(final NKSearchActivity.UnsplashAdapter.MenuItemGridViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sfContainer, "field 'container' and method 'onClickImageView'");
    target.container = Utils.castView(view, R.id.sfContainer, "field 'container'", SqureFrameLayout.class);
    viewContainer = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single call to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImageView(p0);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_photogrid_iv, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    NKSearchActivity.UnsplashAdapter.MenuItemGridViewHolder target = this.target;
    // A null target means unbind already ran and cleared the holder's fields, so a repeat call is
    // refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.imageView = null;

    viewContainer.setOnClickListener(null);
    viewContainer = null;
  }
}
