/*
 * Shows the saved images listed in MyPhotoActivity.imagePaths as a full-screen, swipeable gallery,
 * with share and delete actions for the page on screen. onCreate takes that static list by
 * reference, sends the user to StartActivity when it is empty, then calls setupGallery.
 * setupGallery builds one PageItem per path, wires ScrollGalleryView's pager and adapter, and
 * jumps to MyPhotoActivity.selectedPosition. Deleting removes the image's media store row and its
 * path from the shared list, then restarts this activity so the gallery is rebuilt from the
 * shorter list.
 */
package com.jalrera.text.over.photo.textonphoto.splash.newmycreation.moment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrera.text.over.photo.textonphoto.R;
import com.jalrera.text.over.photo.textonphoto.splash.StartActivity;
import com.jalrera.text.over.photo.textonphoto.splash.newmycreation.scrollgalleryview.HackyViewPager;
import com.jalrera.text.over.photo.textonphoto.splash.newmycreation.scrollgalleryview.ScrollGalleryView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.BitmapLoader;
import unnamed.ImageLoader;
import unnamed.ImagePagerAdapter;
import android.support.v7.app.AlertDialog;
import unnamed.PageItem;

public class MyPhotoGalleryActivity extends BaseActivity {

    /**
     * Used as the Context inside the anonymous and inner listener classes, where a bare this would
     * refer to the listener instead of the activity.
     */
    Activity activity = this;

    /**
     * The empty list is replaced in onCreate by the same object as MyPhotoActivity.imagePaths, so
     * removing a path here also shrinks MyPhotoActivity's list.
     */
    ArrayList<String> imagePaths = new ArrayList<>();
    List<PageItem> galleryItems;
    ScrollGalleryView scrollGalleryView;

    TextView noDataView;
    LinearLayout contentLayout;
    /**
     * Set from scrollGalleryView.getCurrentItem() just before a share or delete, so both act on
     * the page currently on screen.
     */
    int currentIndex;

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android rejects the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_my_photo_gallery);

        findViewById(R.id.toolbar);
        TextView txtToolbarTitle = findViewById(R.id.txtToolbarTitle);
        ImageView ivBtnBack = findViewById(R.id.hh_home);
        final ImageView ivBtnDelete = findViewById(R.id.hh_delete);
        ImageView ivBtnShare = findViewById(R.id.hh_share);
        txtToolbarTitle.setText(getResources().getString(R.string.MyPhotoGalleryActivity_Title));
        // The toolbar back icon is hidden, so leaving goes through onBackPressed.
        ivBtnBack.setVisibility(View.GONE);

        // Nothing is deleted when the icon is tapped; only the dialog's "Yes" button, through
        // DeleteConfirmListener, acts on the current page.
        ivBtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder mAlertDialogBuilder = new AlertDialog.Builder(activity);
                mAlertDialogBuilder.setMessage("Are you sure want to delete this textonphoto?");
                mAlertDialogBuilder.setPositiveButton("Yes", new DeleteConfirmListener());
                mAlertDialogBuilder.setNegativeButton("No", new DismissDialogListener());
                mAlertDialogBuilder.create();
                mAlertDialogBuilder.show();
            }
        });

        ivBtnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                currentIndex = scrollGalleryView.getCurrentItem();

                try {
                    String shareBody = getResources().getString(R.string.share_msg);
                    // An empty list or a bad index throws here, and the catch below only prints
                    // the error, so nothing is shared.
                    File file = new File(imagePaths.get(currentIndex));
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse(""));
                    intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    intent.setType("image/*");
                    // getUriForFile throws IllegalArgumentException if this authority or the
                    // file's directory is not covered by a registered FileProvider; that also ends
                    // in the catch below.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            activity, "com.jalrera.text.over.photo.textonphoto.provider", file));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        imagePaths = MyPhotoActivity.imagePaths;
        noDataView = findViewById(R.id.no_data);
        contentLayout = findViewById(R.id.content);
        scrollGalleryView = findViewById(R.id.scroll_gallery_view);

        // finish() does not stop onCreate, so setupGallery below still runs and builds an empty
        // gallery before the activity closes.
        if (imagePaths.size() == 0) {
            noDataView.setVisibility(View.VISIBLE);
            finish();
            Intent intent = new Intent(getApplicationContext(), StartActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

        setupGallery();
    }

    private void setupGallery() {

        // One PageItem per path, in the same order, so page n shows imagePaths[n] and delete can
        // remove the same index from both lists.
        galleryItems = new ArrayList<>(imagePaths.size());

        // Each anonymous loader captures its own final imagePath. The full image and the thumbnail
        // both come from BitmapLoader.loadScaledBitmap, and onSuccess is reported after whatever
        // bitmap it returns is set.
        for (final String imagePath : imagePaths) {
            ImageLoader imageLoader = new ImageLoader() {
                @Override
                public void loadImage(ImageView imageView, LoadCallback callback) {
                    Bitmap bitmap = BitmapLoader.loadScaledBitmap(imagePath);
                    imageView.setImageBitmap(bitmap);
                    callback.onSuccess();
                }

                @Override
                public void loadThumbnail(ImageView thumbView, LoadCallback callback) {
                    Bitmap bitmap = BitmapLoader.loadScaledBitmap(imagePath);
                    thumbView.setImageBitmap(bitmap);
                    callback.onSuccess();
                }
            };

            PageItem pageItem = new PageItem();
            pageItem.imageLoader = imageLoader;

            galleryItems.add(pageItem);
        }

        // configure the gallery view and attach its pager adapter
        scrollGalleryView.thumbnailSize = 100;
        scrollGalleryView.zoomEnabled = true;
        scrollGalleryView.fragmentManager = getSupportFragmentManager();
        // The gallery's fields are assigned directly rather than through a setup call. The pager
        // and adapter must be set before setAdapter and the listener registration, and addItems
        // runs only after the pager is attached.
        scrollGalleryView.viewPager = (HackyViewPager) scrollGalleryView.findViewById(R.id.viewPager);
        scrollGalleryView.pagerAdapter = new ImagePagerAdapter(scrollGalleryView.fragmentManager,
                scrollGalleryView.mediaItems, scrollGalleryView.zoomEnabled);
        scrollGalleryView.viewPager.setAdapter(scrollGalleryView.pagerAdapter);
        scrollGalleryView.viewPager.addOnPageChangeListener(scrollGalleryView.pageChangeListener);
        scrollGalleryView.addItems(galleryItems);

        // The start page is the position picked in MyPhotoActivity. It stays the same after a
        // delete-restart, so the reopened gallery lands on that index in the shortened list.
        scrollGalleryView.viewPager.setCurrentItem(MyPhotoActivity.selectedPosition, true);
    }

    /**
     * The "No" button only closes the dialog, leaving the lists and files untouched.
     */
    final class DismissDialogListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    final class DeleteConfirmListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {

            currentIndex = scrollGalleryView.getCurrentItem();

            // delete file
            File file = new File(imagePaths.get(currentIndex));
            if (file.exists()) {
                ContentResolver resolver = getContentResolver();
                String canonicalPath;
                try {
                    // Matching uses the canonical path first and falls back to the absolute path
                    // if resolving it throws IOException.
                    canonicalPath = file.getCanonicalPath();
                } catch (IOException e) {
                    canonicalPath = file.getAbsolutePath();
                }
                final Uri uri = MediaStore.Files.getContentUri("external");
                final int result = resolver.delete(uri,
                        MediaStore.Files.FileColumns.DATA + "=?", new String[]{canonicalPath});
                // If no row matched the canonical form and the absolute path is spelled
                // differently, the delete is retried with that spelling, so either form of the
                // DATA value can match.
                if (result == 0) {
                    final String absolutePath = file.getAbsolutePath();
                    if (!absolutePath.equals(canonicalPath)) {
                        resolver.delete(uri,
                                MediaStore.Files.FileColumns.DATA + "=?", new String[]{absolutePath});
                    }
                }
            }

            // remove from list
            imagePaths.remove(currentIndex);
            // The path is removed whether or not the file existed. imagePaths is MyPhotoActivity's
            // list, so the removal persists after the restart below.
            galleryItems.remove(currentIndex);

            // refresh
            finish();
            // The activity is recreated from its own intent, with animations suppressed around
            // both calls. The new onCreate reads the shortened list: with 3 images, deleting index
            // 1 reopens a 2-page gallery, and deleting the last one leads to StartActivity.
            overridePendingTransition(0, 0);
            startActivity(getIntent());
            overridePendingTransition(0, 0);
        }
    }
}
