/*
 * Binds the grid view into PhotoGridFragment and clears it again on unbind.
 */
package com.jalrera.text.over.photo.textonphoto.ui.photo;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.R;

public class PhotoGridFragment_ViewBinding implements Unbinder {
  private PhotoGridFragment target;

  public PhotoGridFragment_ViewBinding(PhotoGridFragment target, View source) {
    this.target = target;

    // Throws if the layout has no GridView with id list.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mGridView'", GridView.class);
  }

  @Override
  public void unbind() {
    PhotoGridFragment target = this.target;
    // A second unbind fails, since the target is cleared here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
  }
}
