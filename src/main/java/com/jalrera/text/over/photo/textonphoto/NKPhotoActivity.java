/*
 * Runs a two-pane picker screen: a photo grid fragment and an album list fragment share one
 * layout, and the album list sits in a container that is shown or hidden over the grid. The list
 * fragment calls back into onAlbumSelected and showAlbumList, so gridFragment and albumList are
 * state that must already be set, in onCreate, when those calls arrive. The back key and the album
 * button only toggle that container. A UCrop result is turned into a launch of the editor.
 */
package com.jalrera.text.over.photo.textonphoto;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrera.text.over.photo.textonphoto.ui.photo.PhotoGridFragment;
import com.jalrera.text.over.photo.textonphoto.ui.photo.PhotoListFragment;
import com.yalantis.ucrop.UCrop;

import unnamed.BaseActivity;

/**
 * Device photo picker: a grid of the device's images, limited to one album picked from the album
 * list, or all of them. The crop result opens the editor on the cropped file.
 */
public class NKPhotoActivity extends BaseActivity {
    @BindView(R.id.album_name) TextView mAlbumName;

    private PhotoGridFragment gridFragment;
    private View albumList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);

        albumList = findViewById(R.id.photo_list_container);
        // Fragments are added only on first creation. After a recreate the fragment manager
        // restores them itself, so adding them again would stack duplicates; in that case the grid
        // is found by its container id instead.
        if (savedInstanceState == null) {
            gridFragment = PhotoGridFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.photo_grid_container, gridFragment)
                    .add(R.id.photo_list_container, PhotoListFragment.newInstance())
                    .commit();
        } else {
            gridFragment = (PhotoGridFragment) getSupportFragmentManager().findFragmentById(R.id.photo_grid_container);
        }
        // The label and the hidden list are set on every create, including after a recreate.
        mAlbumName.setText(R.string.photo_all_photos);
        showAlbumList(false);
    }

    /**
     * A null bucket id shows the photos of every album.
     */
    public void onAlbumSelected(String bucketId, String name) {
        // gridFragment comes from onCreate, either newly made or restored by id. This method
        // depends on onCreate having run first.
        gridFragment.bucketId = bucketId;
        gridFragment.loadPhotos();
        mAlbumName.setText(name);
        showAlbumList(false);
    }

    public void showAlbumList(boolean show) {
        albumList.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.back_btn)
    void OnClose(View view) {
        finish();
    }

    @OnClick(R.id.album_btn)
    void OnAlbum(View view) {
        // Any state other than VISIBLE (GONE or INVISIBLE) counts as closed, so the button opens
        // the list; otherwise it closes it.
        showAlbumList(albumList.getVisibility() != View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open album list first. It leaves the screen only when the list is already
        // hidden.
        if (albumList.getVisibility() == View.VISIBLE) {
            showAlbumList(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // A finished crop opens the editor on the cropped file with EDIT_MODE 0.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri resultUri = UCrop.getOutput(result);
            Intent intent = new Intent(this, NKEditActivity.class);
            intent.setData(resultUri);
            intent.putExtra("EDIT_MODE", 0);
            startActivity(intent);
        }
    }
}
