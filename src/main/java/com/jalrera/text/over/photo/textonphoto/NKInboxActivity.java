/*
 * Shows the photo whose url and key were last stored in Preferences, downloads it into the app
 * folder the first time it is needed, and lets the user share it. onCreate sets the layout, starts
 * loading a native ad, binds the views, records in preferences that the photo was opened, and then
 * runs DownloadImageTask. The task reads the url and key on a background thread and returns a
 * local path or null. On the main thread it then shows either the image or the empty text.
 * shareFilePath links the two steps: it stays null until a download succeeds, so sharing does
 * nothing before then.
 */
package com.jalrera.text.over.photo.textonphoto;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.AdsHelper;
import unnamed.BaseActivity;
import unnamed.HttpRequest;
import com.bumptech.glide.Glide;
import unnamed.Preferences;
import unnamed.StorageUtil;

public class NKInboxActivity extends BaseActivity {
	@BindView(R.id.inbox_empty_textview)
	TextView mEmptyView;

	@BindView(R.id.inbox_imageview)
	ImageView mPhotoView;

	@BindView(R.id.inbox_imageview_spinkit)
	SpinKitView mProgressView;

	/**
	 * Set only in onPostExecute when a path arrives; OnShare checks it for null.
	 */
	String shareFilePath;
	com.facebook.ads.NativeAd nativeAd;

	/**************************************************************************/
	// Life Cycle
	/**************************************************************************/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_inbox);


		nativeAd = new com.facebook.ads.NativeAd(this, AdsHelper.placementId7);
		// The a override that takes com.facebook.ads.b renders the ad at HEIGHT_300 into the
		// native_ad_fb container; the other three overrides are empty, so a failed load leaves
		// that container empty.
		nativeAd.setAdListener(new com.facebook.ads.e() {
			@Override
			public void a(com.facebook.ads.b ad) {
				View adView = com.facebook.ads.NativeAdView.render(NKInboxActivity.this, nativeAd, com.facebook.ads.NativeAdView.Type.HEIGHT_300);
				LinearLayout nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_fb);
				nativeAdContainer.addView(adView);
			}

			@Override
			public void a(com.facebook.ads.d error) {
			}

			@Override
			public void fh() {
			}

			@Override
			public void fi() {
			}
		});

		// request an ad
		nativeAd.loadAd();

		// Binding must come after setContentView, because it looks up views in the content view,
		// and the bound fields are used just below.
		ButterKnife.bind(this);

		Preferences settings = Preferences.getInstance(this);
		// The flag is written under the key gulgram_today_photo_open each time this screen is
		// created, before the download starts.
		settings.editor.putBoolean("gulgram_today_photo_open", true);
		settings.editor.commit();
		shareFilePath = null;

		// Both start hidden; onPreExecute then shows the progress view until a result arrives.
		mProgressView.setVisibility(View.GONE);
		mEmptyView.setVisibility(View.GONE);

		new DownloadImageTask(mPhotoView).execute();
	}

	/**************************************************************************/
	// Events
	/**************************************************************************/
	@OnClick(R.id.back_btn)
	void OnClose() {
		finish();
	}

	@OnClick(R.id.inbox_share)
	void OnShare() {
		// A null path means the download is still running or has failed, and in either case there
		// is nothing to share.
		if (shareFilePath == null) return;
		try {
			File file = new File(shareFilePath);
			Uri uri = Uri.fromFile(file);

			Intent iShare = new Intent(Intent.ACTION_SEND);
			iShare.setType("image/jpeg");
			iShare.putExtra(Intent.EXTRA_TEXT, getString(R.string.common_share));
			iShare.putExtra(Intent.EXTRA_STREAM, uri);
			// The chooser is started for result with request code 9991; any exception thrown while
			// building or starting it is ignored.
			startActivityForResult(Intent.createChooser(iShare, getString(R.string.common_share)), 9991);

		} catch (Exception e) {}
	}

	/**
	 * Non-static so it can use the activity's views and preferences; the ImageView is held weakly
	 * so that a task still running does not keep that view alive.
	 */
	final class DownloadImageTask extends AsyncTask<String, Integer, String> {

		WeakReference<ImageView> imageViewRef;

		public DownloadImageTask(ImageView imageView) {
			imageViewRef = new WeakReference<>(imageView);
		}

		/**
		 * Returns the local file path. It returns null when the url or key is missing or "none",
		 * when the path falls outside the app folder, when the reply is not 200, when the download
		 * ends short of its length, or on any exception.
		 */
		private String downloadImage() {
			String ret = null;
			try {
				String urlString = Preferences.getInstance(NKInboxActivity.this).getPhotoUrl();
				String filekey = Preferences.getInstance(NKInboxActivity.this).getPhotoKey();

				// The literal "none" counts the same as a missing value.
				if (urlString == null || filekey == null || urlString.equals("none") || filekey.equals("none")) return ret;

				int len = 1;
				File appFolder = new File(StorageUtil.getAppFolder(NKInboxActivity.this), "");
				File outputFile = new File(StorageUtil.getAppFolder(NKInboxActivity.this), filekey + ".jpg");
				// filekey arrives in a message, and a key with path segments such as ".." would
				// resolve outside appFolder; this check returns null for such a key before any
				// file is touched.
				if (!isInsideFolder(appFolder, outputFile)) return ret;

				// An existing file is reused as it is, so a given key is downloaded at most once
				// unless the file is deleted.
				if (outputFile.exists()) {
					ret = outputFile.getPath();
				} else {
					URL url = new URL(urlString);
					String filename = url.getFile();
					String path = url.getPath();
					String query = url.getQuery();

					HttpRequest download = new HttpRequest(url);

					HttpRequest.Response res = download.execute();

					if (res.responseCode == HttpURLConnection.HTTP_OK) {
						// Example: total 10000 read in 4096-byte chunks gives 4096, 8192, then
						// 10000, which equals total, so the file is complete; if the stream ends
						// at 8192, the file is deleted.
						int total = res.contentLength;
						InputStream is = res.inputStream;

						FileOutputStream fos = new FileOutputStream(outputFile);
						boolean complete = false;
						try {
							path = outputFile.getPath();
							byte data[] = new byte[4096];
							int downloadValue = 0;

							while ((len = is.read(data)) != -1) {
								fos.write(data, 0, len);
								downloadValue += len;
								String dv = "download ( " + downloadValue + "/" + total + ")";
							}
							// A connection cut off early can end the stream as if it were whole;
							// only the announced length (-1 when unknown) tells them apart.
							complete = total < 0 || downloadValue == total;
						} finally {
							fos.close();
							is.close();
							// A partial file would be reused as the photo from now on, so it goes.
							if (!complete) outputFile.delete();
						}
						if (complete) ret = outputFile.getPath();
					}
				}
			} catch (Exception e) {}

			return ret;
		}

		/**
		 * Canonical paths resolve ".." and links before the prefix test, and an IOException here
		 * reaches the catch in downloadImage, which returns null.
		 */
		private boolean isInsideFolder(File folder, File file) throws IOException {
			String base = folder.getCanonicalPath();
			// The trailing separator stops a sibling folder from passing: without it,
			// "/data/app2/x.jpg" would start with "/data/app".
			if (!base.endsWith(File.separator)) base += File.separator;
			return file.getCanonicalPath().startsWith(base);
		}

		@Override
		protected String doInBackground(String... strings) {
			// The string arguments are ignored; the task is started with none.
			return downloadImage();
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressView.setVisibility(View.VISIBLE);
			mEmptyView.setVisibility(View.GONE);
		}

		@Override
		protected void onPostExecute(String blobPath) {
			super.onPostExecute(blobPath);
			ImageView imageView = imageViewRef.get();
			if (blobPath != null) {
				// The media scan runs for any path, even when the ImageView has already been
				// collected.
				MediaScannerConnection.scanFile(NKInboxActivity.this,
				                                new String[]{blobPath}, new String[]{"image/jpeg"}, null);
			}

			// A null here means the view has been collected, and then the progress and empty views
			// are left as they are.
			if (imageView != null) {
				mProgressView.setVisibility(View.GONE);
				if (blobPath != null) {
					//set the downloaded Image to the imageview
					File fp = new File(blobPath);
					Glide.with(NKInboxActivity.this)
							.load(fp)
							.into(imageView);
					shareFilePath = blobPath;
				} else {
					mEmptyView.setVisibility(View.VISIBLE);
				}
			}
		}
	}
}
