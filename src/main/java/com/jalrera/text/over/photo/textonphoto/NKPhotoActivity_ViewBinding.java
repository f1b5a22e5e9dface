/*
 * Binds NKPhotoActivity's album name text and forwards back and album clicks, with the clicked
 * view, to OnClose and OnAlbum. unbind runs once: it clears target, nulls mAlbumName and detaches
 * both listeners.
 */
package com.jalrera.text.over.photo.textonphoto;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NKPhotoActivity_ViewBinding implements Unbinder {
	/**
	 * Null after unbind, which is what makes a repeated call throw.
	 */
	private NKPhotoActivity target;

	/**
	 * Kept only so unbind can detach their listeners; the activity has no field for either button.
	 */
	private View backView;
	private View albumView;

	public NKPhotoActivity_ViewBinding(final NKPhotoActivity target, View source) {
		this.target = target;

		target.mAlbumName = Utils.findRequiredViewAsType(source, R.id.album_name, "field 'mAlbumName'", TextView.class);
		View viewBack = Utils.findRequiredView(source, R.id.back_btn, "method 'OnClose'");
		backView = viewBack;
		viewBack.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.OnClose(v);
			}
		});
		View viewAlbum = Utils.findRequiredView(source, R.id.album_btn, "method 'OnAlbum'");
		albumView = viewAlbum;
		viewAlbum.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.OnAlbum(v);
			}
		});
	}

	@Override
	public void unbind() {
		NKPhotoActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mAlbumName = null;

		backView.setOnClickListener(null);
		backView = null;
		albumView.setOnClickListener(null);
		albumView = null;
	}
}
