/*
 * Each of the five buttons gets its own click listener, and each is also kept in a private field
 * so that unbind() can detach it. The same five ids are then looked up again to build mButtons.
 * The five check images fill mCheckedViews in id order, so index i of both lists refers to the
 * same slot.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.R;

/**
 * Wires the five PageColors buttons to pickColor and fills mButtons and mCheckedViews. unbind()
 * undoes both.
 */
public class PageColors_ViewBinding implements Unbinder {
  /**
   * Null after unbind(). That null is how a second unbind() call is detected.
   */
  private PageColors target;

  /**
   * viewButton1 to viewButton5 keep the button views that received listeners, for detaching in
   * unbind() after the target's lists are cleared.
   */
  private View viewButton1;

  private View viewButton2;

  private View viewButton3;

  private View viewButton4;

  private View viewButton5;

  public PageColors_ViewBinding(final PageColors target, View source) {
    this.target = target;

    View view;
    // The debouncing listener drops a click that arrives before an earlier debounced click has
    // been handled, so a rapid double tap reaches pickColor once.
    view = Utils.findRequiredView(source, R.id.imagebttton1, "method 'pickColor'");
    viewButton1 = view;
    // Every button calls the same pickColor, which tells buttons apart only by the view passed in
    // and its tag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.pickColor(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imagebttton2, "method 'pickColor'");
    viewButton2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.pickColor(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imagebttton3, "method 'pickColor'");
    viewButton3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.pickColor(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imagebttton4, "method 'pickColor'");
    viewButton4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.pickColor(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imagebttton5, "method 'pickColor'");
    viewButton5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.pickColor(v);
      }
    });
    // Looking the ids up again returns the same views already held in viewButton1 to viewButton5.
    // List order follows id order, so mButtons.get(0) is imagebttton1.
    target.mButtons = Utils.listOf(
        Utils.findRequiredView(source, R.id.imagebttton1, "field 'mButtons'"), 
        Utils.findRequiredView(source, R.id.imagebttton2, "field 'mButtons'"), 
        Utils.findRequiredView(source, R.id.imagebttton3, "field 'mButtons'"), 
        Utils.findRequiredView(source, R.id.imagebttton4, "field 'mButtons'"), 
        Utils.findRequiredView(source, R.id.imagebttton5, "field 'mButtons'"));
    // Each check view is cast to ImageView. A view of another type under one of these ids makes
    // the lookup throw and the constructor fail.
    target.mCheckedViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.checkview1, "field 'mCheckedViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.checkview2, "field 'mCheckedViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.checkview3, "field 'mCheckedViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.checkview4, "field 'mCheckedViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.checkview5, "field 'mCheckedViews'", ImageView.class));
  }

  @Override
  public void unbind() {
    PageColors target = this.target;
    // A second unbind() throws here instead of dereferencing the button fields, which the first
    // call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtons = null;
    target.mCheckedViews = null;

    // Removing each listener drops its reference to the target, so a click after unbind() no
    // longer reaches pickColor.
    viewButton1.setOnClickListener(null);
    viewButton1 = null;
    viewButton2.setOnClickListener(null);
    viewButton2 = null;
    viewButton3.setOnClickListener(null);
    viewButton3 = null;
    viewButton4.setOnClickListener(null);
    viewButton4 = null;
    viewButton5.setOnClickListener(null);
    viewButton5 = null;
  }
}
