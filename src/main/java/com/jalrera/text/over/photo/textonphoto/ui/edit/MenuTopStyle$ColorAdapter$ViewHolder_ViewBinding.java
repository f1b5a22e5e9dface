/*
 * Binds one color row of MenuTopStyle's ColorAdapter. It finds the check mark and the color image
 * in the row, and sends clicks on the color view to the holder's onClickColor through a debouncing
 * listener. unbind clears both fields and the click listener, and it may run only once.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.R;

public class MenuTopStyle$ColorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MenuTopStyle.ColorAdapter.ViewHolder target;

  private View viewColor;

  public MenuTopStyle$ColorAdapter$ViewHolder_ViewBinding(final MenuTopStyle.ColorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mCheckedView = Utils.findRequiredViewAsType(source, R.id.checkview, "field 'mCheckedView'", ImageView.class);
    // Kept in viewColor so unbind can remove the listener set below.
    view = Utils.findRequiredView(source, R.id.colorview, "field 'mColorBtn' and method 'onClickColor'");
    target.mColorBtn = Utils.castView(view, R.id.colorview, "field 'mColorBtn'", ImageView.class);
    viewColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on; the holder knows its own color from mColor.
        target.onClickColor();
      }
    });
  }

  @Override
  public void unbind() {
    MenuTopStyle.ColorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckedView = null;
    target.mColorBtn = null;

    viewColor.setOnClickListener(null);
    viewColor = null;
  }
}
