/*
 * Binds NKInboxActivity's empty text, image and progress views, and forwards back and share clicks
 * through debouncing listeners. unbind clears target so that it can run only once, nulls the three
 * fields and detaches both listeners.
 */
package com.jalrera.text.over.photo.textonphoto;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

public class NKInboxActivity_ViewBinding implements Unbinder {
	/**
	 * Null after unbind; a second unbind throws IllegalStateException.
	 */
	private NKInboxActivity target;

	/**
	 * These two buttons have no field on the activity, so their listeners can be removed only
	 * through these references.
	 */
	private View backView;
	private View shareView;

	public NKInboxActivity_ViewBinding(final NKInboxActivity target, View view) {
		this.target = target;

		target.mEmptyView = Utils.findRequiredViewAsType(view, R.id.inbox_empty_textview, "field 'mEmptyView'", TextView.class);
		target.mPhotoView = Utils.findRequiredViewAsType(view, R.id.inbox_imageview, "field 'mPhotoView'", ImageView.class);
		target.mProgressView = Utils.findRequiredViewAsType(view, R.id.inbox_imageview_spinkit, "field 'mProgressView'", SpinKitView.class);
		// The handlers take no view argument, so the clicked view is not passed on.
		View viewBack = Utils.findRequiredView(view, R.id.back_btn, "method 'OnClose'");
		backView = viewBack;
		viewBack.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.OnClose();
			}
		});
		View viewShare = Utils.findRequiredView(view, R.id.inbox_share, "method 'OnShare'");
		shareView = viewShare;
		viewShare.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.OnShare();
			}
		});
	}

	@Override
	public void unbind() {
		NKInboxActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mEmptyView = null;
		target.mPhotoView = null;
		target.mProgressView = null;

		backView.setOnClickListener(null);
		backView = null;
		shareView.setOnClickListener(null);
		shareView = null;
	}
}
