/*
 * Queries MediaStore each time the view is created and groups the rows into Album entries, which
 * AlbumAdapter renders. The albums list is the state shared by loadAlbums, the adapter and
 * onItemClick, and list positions index it directly. Every click handler casts the host to
 * NKPhotoActivity, so the fragment only works inside that activity. The "all photos" row and the
 * empty space around the list are wired through ButterKnife click bindings.
 */
package com.jalrera.text.over.photo.textonphoto.ui.photo;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalrera.text.over.photo.textonphoto.NKPhotoActivity;
import com.jalrera.text.over.photo.textonphoto.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.ImageOptions;
import com.bumptech.glide.Glide;

/**
 * The device's image albums (MediaStore buckets), newest first, each with its name, photo count and
 * newest photo; a pick limits the photo grid to that album.
 */
public class PhotoListFragment extends Fragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.listview_root) ViewGroup mAllPhotoBtn;
    @BindView(R.id.list) ListView mListView;

    private Unbinder unbinder;
    /**
     * Rebuilt on each onCreateView. The adapter and onItemClick both index it by list position.
     */
    private final List<Album> albums = new ArrayList<>();

    /**
     * One MediaStore bucket. The cover is the DATA path of the first row seen for that bucket.
     */
    static final class Album {
        String bucketId;
        String name;
        String coverPath;
        int count;
    }

    public static PhotoListFragment newInstance() {
        return new PhotoListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_photolist, container, false);
        unbinder = ButterKnife.bind(this, v);
        // Runs the query synchronously, before the adapter is set, so the adapter sees the
        // complete list.
        loadAlbums();
        mListView.setAdapter(new AlbumAdapter());
        mListView.setOnItemClickListener(this);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. onCreateView binds them again the next time.
        unbinder.unbind();
    }

    private void loadAlbums() {
        // Cleared first so that recreating the view does not append the same albums twice.
        albums.clear();
        String[] projection = {MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA};
        // GIFs are excluded by MIME type, and rows come sorted by DATE_TAKEN newest first.
        Cursor cursor = getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, MediaStore.Images.Media.MIME_TYPE + "!=?", new String[]{"image/gif"},
                MediaStore.Images.Media.DATE_TAKEN + " DESC");
        // A null cursor leaves the album list empty.
        if (cursor == null) return;
        // Keeps first-seen order. Because of the descending sort, albums are ordered by their
        // newest photo, and each bucket's first row is its newest. Rows A1, B1, A2 give A (count
        // 2, cover A1) and then B (count 1, cover B1).
        LinkedHashMap<String, Album> byBucket = new LinkedHashMap<>();
        while (cursor.moveToNext()) {
            // Column indices follow the projection order: 0 is the bucket id, 1 the display name,
            // 2 the file path.
            String bucketId = cursor.getString(0);
            Album album = byBucket.get(bucketId);
            if (album == null) {
                album = new Album();
                album.bucketId = bucketId;
                album.name = cursor.getString(1);
                album.coverPath = cursor.getString(2);
                byBucket.put(bucketId, album);
            }
            // Counted for every row, including the one that created the album, so a bucket with
            // one image shows 1.
            album.count++;
        }
        cursor.close();
        albums.addAll(byBucket.values());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list has no header rows, so the position maps one to one onto albums.
        Album album = albums.get(position);
        ((NKPhotoActivity) getActivity()).onAlbumSelected(album.bucketId, album.name);
    }

    @OnClick(R.id.listview_root)
    void OnClickAllPhoto() {
        ((NKPhotoActivity) getActivity()).onAlbumSelected(null, getString(R.string.photo_all_photos));
    }

    /**
     * A tap outside the list hides it without changing the selected album.
     */
    @OnClick(R.id.space_view)
    void OnClickSpace(View view) {
        ((NKPhotoActivity) getActivity()).showAlbumList(false);
    }

    final class AlbumAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return albums.size();
        }

        @Override
        public Object getItem(int position) {
            return albums.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Recycled rows are reused. Name, count and image are all set again below, so no stale
            // data remains.
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_photolist, parent, false);
            }
            Album album = albums.get(position);
            ((TextView) view.findViewById(R.id.item_photolist_name)).setText(album.name);
            ((TextView) view.findViewById(R.id.item_photolist_count)).setText(String.valueOf(album.count));
            // Glide's into() replaces any earlier request on a recycled ImageView, so a late cover
            // load cannot land on the wrong row.
            Glide.with(getContext()).load(album.coverPath).apply(new ImageOptions().forThumbnail())
                    .into((ImageView) view.findViewById(R.id.item_photolist_iv));
            return view;
        }
    }
}
