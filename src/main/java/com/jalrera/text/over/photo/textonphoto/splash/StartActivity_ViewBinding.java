/*
 * Wires a StartActivity to its layout. The constructor looks up five buttons in the given root
 * view and stores one of them in the activity's mInboxBtn field. It gives each button a click
 * listener that calls the matching activity method. It keeps the looked-up views in fields so that
 * unbind can detach every listener and drop the references, and unbind may succeed only once per
 * binding.
 */
package com.jalrera.text.over.photo.textonphoto.splash;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.R;

public class StartActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which then uses the null value to reject a second call.
   */
  private StartActivity target;

  private View inboxButtonView;

  private View infoButtonView;

  private View myPhotoButtonView;

  private View colorButtonView;

  private View unsplashButtonView;

  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.main_btn_inbox, "field 'mInboxBtn' and method 'OnInBox'");
    // castView throws if the found view is not an ImageButton.
    target.mInboxBtn = Utils.castView(view, R.id.main_btn_inbox, "field 'mInboxBtn'", ImageButton.class);
    inboxButtonView = view;
    // DebouncingOnClickListener ignores taps that come in quick succession, so a fast double tap
    // calls OnInBox once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnInBox();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_info_btn, "method 'OnInfo'");
    infoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_btn_myphoto, "method 'OnMyPhotoStart'");
    myPhotoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnMyPhotoStart(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_btn_color, "method 'OnColorStart'");
    colorButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnColorStart(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_btn_unslpash, "method 'OnUnsplashStart'");
    unsplashButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnUnsplashStart(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StartActivity target = this.target;
    // target is nulled right after this check, so any later unbind call ends here with the
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInboxBtn = null;

    // Removing each listener stops the views from holding anonymous listeners that reference the
    // activity.
    inboxButtonView.setOnClickListener(null);
    inboxButtonView = null;
    infoButtonView.setOnClickListener(null);
    infoButtonView = null;
    myPhotoButtonView.setOnClickListener(null);
    myPhotoButtonView = null;
    colorButtonView.setOnClickListener(null);
    colorButtonView = null;
    unsplashButtonView.setOnClickListener(null);
    unsplashButtonView = null;
  }
}
