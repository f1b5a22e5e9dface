/*
 * Connects PhotoListFragment to its layout. The root view becomes mAllPhotoBtn and calls
 * OnClickAllPhoto when clicked, the list becomes mListView, and the space view only forwards
 * clicks to OnClickSpace. unbind reverses all of it.
 */
package com.jalrera.text.over.photo.textonphoto.ui.photo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.R;

public class PhotoListFragment_ViewBinding implements Unbinder {
  private PhotoListFragment target;

  /**
   * Held only so unbind can remove the click listeners.
   */
  private View allPhotoView;

  private View spaceView;

  public PhotoListFragment_ViewBinding(final PhotoListFragment fragment, View source) {
    this.target = fragment;

    View view;
    view = Utils.findRequiredView(source, R.id.listview_root, "field 'mAllPhotoBtn' and method 'OnClickAllPhoto'");
    fragment.mAllPhotoBtn = Utils.castView(view, R.id.listview_root, "field 'mAllPhotoBtn'", ViewGroup.class);
    this.allPhotoView = view;
    // Debounced, so a second click in the same main-thread pass is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.OnClickAllPhoto();
      }
    });
    fragment.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", ListView.class);
    // No field is kept for this view; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.space_view, "method 'OnClickSpace'");
    this.spaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.OnClickSpace(v);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllPhotoBtn = null;
    target.mListView = null;

    // Removing the listeners drops their references to the fragment.
    allPhotoView.setOnClickListener(null);
    allPhotoView = null;
    spaceView.setOnClickListener(null);
    spaceView = null;
  }
}
