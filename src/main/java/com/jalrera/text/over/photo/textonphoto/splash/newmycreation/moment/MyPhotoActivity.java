/*
 * Shows one album's photos in a grid, taken from the "imgList" and "Name" extras, and lets the
 * user open, share or remove each photo. onCreate stores the list in the static imagePaths and
 * gives the same list object to PhotoAdapter, so the adapter's removals also change the static
 * list. Tapping a thumbnail records its index in the static selectedPosition, starts
 * MyPhotoGalleryActivity and finishes this screen. Delete asks for confirmation, removes matching
 * media-store rows on the calling thread, then drops the cell.
 */
package com.jalrera.text.over.photo.textonphoto.splash.newmycreation.moment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrera.text.over.photo.textonphoto.R;
import com.jalrera.text.over.photo.textonphoto.splash.StartActivity;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.b;
import com.facebook.ads.d;
import com.facebook.ads.e;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.AdsHelper;
import android.support.v7.app.AlertDialog;
import unnamed.BaseActivity;
import unnamed.ImageOptions;
import com.bumptech.glide.Glide;

public class MyPhotoActivity extends BaseActivity {

    /**
     * Static, so it outlives this activity instance; onCreate replaces it with the intent's list
     * each time.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Index of the last tapped thumbnail, written just before the gallery screen starts.
     */
    public static int selectedPosition;
    Activity activity = this;
    GridView gridView;
    TextView emptyView;
    PhotoAdapter adapter;
    private NativeAd nativeAd;

    /**
     * Finishes, then runs the default back handling, which returns to the screen that started this
     * one.
     */
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(com.jalrera.text.over.photo.textonphoto.R.layout.activity_my_photo);
        findViewById(R.id.toolbar);
        TextView toolbarTitle = (TextView) findViewById(R.id.txtToolbarTitle);
        ImageView homeButton = (ImageView) findViewById(R.id.hh_home);
        ImageView deleteButton = (ImageView) findViewById(R.id.hh_delete);
        ImageView shareButton = (ImageView) findViewById(R.id.hh_share);
        deleteButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        // Precondition: the intent must carry extras with "Name" and "imgList", as MyAlbumActivity
        // supplies; getExtras returns null when there are none.
        toolbarTitle.setText(getIntent().getExtras().getString("Name"));
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent start = new Intent(MyPhotoActivity.this, StartActivity.class);
                startActivity(start);
            }
        });
        gridView = (GridView) findViewById(R.id.gridView);
        emptyView = (TextView) findViewById(R.id.no_data);
        // The adapter below holds this same list object.
        imagePaths = getIntent().getExtras().getStringArrayList("imgList");
        adapter = new PhotoAdapter(activity, imagePaths);
        gridView.setAdapter(adapter);
        gridView.setEmptyView(emptyView);

        // Loaded after the grid is set up; only the callback taking a b adds the rendered ad to
        // native_ad_container.
        final NativeAd ad = new NativeAd(this, AdsHelper.placementId8);
        nativeAd = ad;
        ad.setAdListener(new e() {
            @Override
            public void a(b loadedAd) {
                View adView = NativeAdView.render(MyPhotoActivity.this, ad, NativeAdView.Type.HEIGHT_120);
                LinearLayout nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
                nativeAdContainer.addView(adView);
            }

            @Override
            public void a(d adError) {

            }

            @Override
            public void fh() {

            }

            @Override
            public void fi() {

            }
        });
        ad.loadAd();
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * One cell per path, with a thumbnail, a share button and a delete button; each listener
     * captures the cell's position when the view is built.
     */
    public final class PhotoAdapter extends BaseAdapter {
        Activity activity;
        ArrayList<String> imagePaths;
        LayoutInflater mInflater;

        public PhotoAdapter(Activity act, ArrayList<String> paths) {
            activity = act;
            imagePaths = paths;

            mInflater = LayoutInflater.from(activity);
        }

        @Override
        public int getCount() {
            return imagePaths.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflates a new cell on every call and ignores convertView.
            convertView = mInflater.inflate(R.layout.adapter_myphoto, null, false);
            PhotoViewHolder holder = new PhotoViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
            holder.deleteButton = (ImageView) convertView.findViewById(R.id.imgDelete);
            holder.shareButton = (ImageView) convertView.findViewById(R.id.imgShare);
            Glide.with(activity).load(imagePaths.get(position)).apply(new ImageOptions().forThumbnail()).into(holder.imageView);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent larger = new Intent(activity, MyPhotoGalleryActivity.class);
                    // Sets the index before the gallery starts; finish then removes this grid from
                    // the back stack.
                    selectedPosition = position;
                    activity.startActivity(larger);
                    finish();
                }
            });
            holder.shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String shareMessage = getResources().getString(R.string.share_msg);
                    File shareimage = new File(imagePaths.get(position));
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // setType below clears the data set here, so the intent carries only the type,
                    // the text and the stream extra.
                    shareIntent.setData(Uri.parse(""));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    shareIntent.setType("image/*");
                    // getUriForFile throws IllegalArgumentException unless the path lies under a
                    // location configured for the provider with this authority.
                    shareIntent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(activity, "com.jalrera.text.over.photo.textonphoto.provider", shareimage));
                    activity.startActivity(shareIntent);
                }
            });
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                    alert.setMessage("Are you sure want to delete this photo?");
                    alert.setPositiveButton("Yes", new PhotoDeleteListener());
                    alert.setNegativeButton("No", new PhotoDismissListener());
                    alert.create();
                    alert.show();
                }

                // Runs on the calling thread. It queries by canonical path first, then by absolute
                // path only if nothing was deleted and the two paths differ.
                final class PhotoDeleteListener implements DialogInterface.OnClickListener {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        File imgFile = new File(imagePaths.get(position));
                        if (imgFile.exists()) {
                            final ContentResolver resolver = activity.getContentResolver();
                            final File file = imgFile;
                            String canonicalPath;
                            // Falls back to the absolute path if canonical resolution throws
                            // IOException.
                            try {
                                canonicalPath = file.getCanonicalPath();
                            } catch (IOException e) {
                                canonicalPath = file.getAbsolutePath();
                            }
                            // Remove the media entry by canonical path, falling back to the absolute path
                            Uri uri = MediaStore.Files.getContentUri("external");
                            int result = resolver.delete(uri,
                                    MediaStore.Files.FileColumns.DATA + "=?", new String[]{canonicalPath});
                            if (result == 0) {
                                final String absolutePath = file.getAbsolutePath();
                                if (!absolutePath.equals(canonicalPath)) {
                                    resolver.delete(uri,
                                            MediaStore.Files.FileColumns.DATA + "=?", new String[]{absolutePath});
                                }
                            }
                        }
                        // Removes the path even when the file no longer exists, so a missing
                        // file's cell still disappears; this also shrinks the static imagePaths.
                        imagePaths.remove(position);
                        notifyDataSetChanged();
                        // Shows the empty view explicitly once the last photo is removed.
                        if (imagePaths.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        Snackbar.make(findViewById(android.R.id.content), activity.getString(R.string.photo_delete), Snackbar.LENGTH_LONG).show();
                    }
                }

                // Closes the confirmation without changing anything.
                final class PhotoDismissListener implements DialogInterface.OnClickListener {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }
            });
            return convertView;
        }

        public final class PhotoViewHolder {
            ImageView imageView;
            ImageView deleteButton;
            ImageView shareButton;

        }
    }
}
