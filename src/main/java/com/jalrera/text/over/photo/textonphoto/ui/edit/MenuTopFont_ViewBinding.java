/*
 * Binds MenuTopFont's seek bar and size label by id with type checks, and clears both fields on
 * unbind; unbind throws if the binding was already cleared.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.R;

public class MenuTopFont_ViewBinding implements Unbinder {
  private MenuTopFont target;

  public MenuTopFont_ViewBinding(MenuTopFont target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given class.
    target.mSizeSeekBar = Utils.findRequiredViewAsType(source, R.id.edit_menu_detail_top_size_seekbar, "field 'mSizeSeekBar'", SeekBar.class);
    target.mSizeTextView = Utils.findRequiredViewAsType(source, R.id.edit_menu_detail_top_size_text, "field 'mSizeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuTopFont target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSizeSeekBar = null;
    target.mSizeTextView = null;
  }
}
