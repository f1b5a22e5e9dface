/*
 * Shows device images other than GIFs, newest first, in a three-column grid, optionally limited to
 * one bucket, and opens an edit dialog that starts a crop for the tapped photo. onCreateView
 * builds the adapter and calls loadPhotos, which queries MediaStore and swaps the resulting cursor
 * in. onItemClick reads the file path from that same cursor by position. onDestroyView only
 * unbinds views, while the cursor lives until onDestroy.
 */
package com.jalrera.text.over.photo.textonphoto.ui.photo;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalrera.text.over.photo.textonphoto.R;
import com.jalrera.text.over.photo.textonphoto.view.DialogPhotoEdit;
import com.yalantis.ucrop.UCrop;

import java.io.File;

import unnamed.PhotoGridAdapter;
import unnamed.StorageUtil;

public class PhotoGridFragment extends Fragment implements AdapterView.OnItemClickListener{

    /**
     * When non-null, loadPhotos restricts the query to this bucket; after changing it, call
     * loadPhotos again.
     */
    public String bucketId;

    Cursor mCursor;

    PhotoGridAdapter adapter;

    @BindView(R.id.list)
    GridView mGridView;

    private Unbinder unbinder;


    public static PhotoGridFragment newInstance(){
        PhotoGridFragment fragment = new PhotoGridFragment();
        return fragment;
    }

    @SuppressWarnings("ConstantConditions")
    public final void loadPhotos(){
        Cursor oldCursor = mCursor;

        String[] projection = { MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE };
        String selection;
        String[] selectionArgs;
        // Example: with a bucket, the clause binds the bucket and "image/gif"; without one, only
        // the GIF exclusion remains.
        if (bucketId != null){
            selection = MediaStore.Images.Media.BUCKET_ID +"=? and "+ MediaStore.Images.Media.MIME_TYPE + "!=?";
            selectionArgs = new String[]{bucketId, "image/gif"};
        }else{
            selection = MediaStore.Images.Media.MIME_TYPE+"!=?";
            selectionArgs = new String[]{"image/gif"};
        }
        mCursor = getContext().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, MediaStore.Images.Media.DATE_TAKEN + " DESC");

        // Swapping before closing the old cursor keeps the adapter from ever reading a closed
        // cursor.
        adapter.swapCursor(mCursor);
        adapter.notifyDataSetChanged();
        if (oldCursor != null) {
            oldCursor.close();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_photogrid, container, false);
        unbinder = ButterKnife.bind(this, v);
        // mCursor is null on first creation; loadPhotos below replaces it and relies on this
        // adapter already existing.
        adapter = new PhotoGridAdapter(getContext(), mCursor);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(this);
        mGridView.setNumColumns(3);
        mGridView.setHorizontalSpacing(2);
        mGridView.setVerticalSpacing(2);

        loadPhotos();
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCursor != null && ! mCursor.isClosed ()) {
            mCursor.close();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows match grid positions because the adapter shares this cursor; "_data" is the
        // projected DATA column.
        mCursor.moveToPosition(position);
        String imagePath = mCursor.getString(mCursor.getColumnIndex("_data"));

        final Uri inputUri = Uri.fromFile(new File(imagePath));

        // update receives an option index: 0 crops square, 1 crops 4:5, and any other value sets
        // no aspect ratio.
        DialogPhotoEdit dialogPhotoEdit = new DialogPhotoEdit(getContext()) {
            @Override
            protected void update(int which) {
                DisplayMetrics metrics = new DisplayMetrics();
                PhotoGridFragment.this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

                // Every crop writes to this same cache file.
                File destinationFile = new File(StorageUtil.getCacheRoot(getContext()).getPath(), "sample.dat");
                UCrop.Options options = new UCrop.Options();
                options.setToolbarColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                options.setToolbarTitle(PhotoGridFragment.this.getString(R.string.crop_title));
                options.setCompressionQuality(100);

                UCrop uCrop = UCrop.of(inputUri, Uri.fromFile(destinationFile));
                // Leave room for two list rows and cap the result size at 2048 pixels
                int availableHeight = metrics.heightPixels - PhotoGridFragment.this.getResources().getDimensionPixelSize(R.dimen.listitem_1_height)*2;
                // Example: heightPixels 1920 and a 96-pixel row give 1920 - 192 = 1728, which is
                // under the cap; 2560 gives 2368, which is capped to 2048.
                int maxSize = availableHeight > 2048 ? 2048 : availableHeight;
                if (which == 0) {
                    uCrop = uCrop.withAspectRatio(1, 1);
                    // Square crops use the screen width instead, with no 2048 cap.
                    maxSize = metrics.widthPixels;
                }
                else if (which == 1)
                    uCrop = uCrop.withAspectRatio(4, 5);
                // Started on the host activity, so the crop result reaches the activity, not this
                // fragment.
                uCrop.withMaxResultSize(maxSize, maxSize).withOptions(options).start(PhotoGridFragment.this.getActivity());
            }
        };

        dialogPhotoEdit.show();

    }

}
