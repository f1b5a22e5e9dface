/*
 * Connects ItemFont to the views of its inflated layout. The constructor looks up each required
 * view by id in source, casts it to the field's type and assigns it. It gives the download text
 * and the preview button click listeners that call OnDownLoad and OnFont. The two clickable views
 * are kept so unbind can remove their listeners after nulling the target's fields.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.R;

public class ItemFont_ViewBinding implements Unbinder {
  private ItemFont target;

  private View viewDownloadText;

  private View viewSelectBtn;

  public ItemFont_ViewBinding(final ItemFont target, View source) {
    this.target = target;

    View view;
    // A required view fails with the quoted description if the layout lacks the id; the
    // description names the field and method that depend on it.
    view = Utils.findRequiredView(source, R.id.item_font_download_text, "field 'mDownLoadBtn' and method 'OnDownLoad'");
    target.mDownLoadBtn = Utils.castView(view, R.id.item_font_download_text, "field 'mDownLoadBtn'", TextView.class);
    viewDownloadText = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so one tap starts
    // a single OnDownLoad.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnDownLoad();
      }
    });
    target.mDownLoadFrame = Utils.findRequiredViewAsType(source, R.id.item_font_download_frame, "field 'mDownLoadFrame'", FrameLayout.class);
    target.mDownLoadProgress = Utils.findRequiredViewAsType(source, R.id.item_font_download_progress, "field 'mDownLoadProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.item_font_select_btn, "field 'mSelectBtn' and method 'OnFont'");
    target.mSelectBtn = Utils.castView(view, R.id.item_font_select_btn, "field 'mSelectBtn'", ImageButton.class);
    viewSelectBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnFont();
      }
    });
    target.mSelectText = Utils.findRequiredViewAsType(source, R.id.item_font_select_text, "field 'mSelectText'", TextView.class);
    target.mSelectedView = Utils.findRequiredViewAsType(source, R.id.item_font_selected_view, "field 'mSelectedView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ItemFont target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDownLoadBtn = null;
    target.mDownLoadFrame = null;
    target.mDownLoadProgress = null;
    target.mSelectBtn = null;
    target.mSelectText = null;
    target.mSelectedView = null;

    // Removing the listeners stops the views from calling back into a target whose fields are now
    // null.
    viewDownloadText.setOnClickListener(null);
    viewDownloadText = null;
    viewSelectBtn.setOnClickListener(null);
    viewSelectBtn = null;
  }
}
