/*
 * Lists saved creations from the app-named folder on external storage as albums, one per numeric
 * folder id, and lets the user open or remove an album. onResume rebuilds allItems from the
 * folder's file names, then groups them by id into albums, which backs AlbumAdapter; the activity
 * and the adapter share that same list object. Tapping a row collects every path in allItems with
 * that row's id and passes them, with the album name, to MyPhotoActivity as the "imgList" and
 * "Name" extras. A row's delete button asks for confirmation, removes matching media-store rows on
 * background tasks, then drops the row.
 */
package com.jalrera.text.over.photo.textonphoto.splash.newmycreation.moment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrera.text.over.photo.textonphoto.R;
import com.jalrera.text.over.photo.textonphoto.splash.StartActivity;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.b;
import com.facebook.ads.d;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.AdsHelper;
import android.support.v7.app.AlertDialog;
import unnamed.BaseActivity;
import unnamed.ImageOptions;
import com.bumptech.glide.Glide;
import unnamed.ListItem;

public class MyAlbumActivity extends BaseActivity {

    Activity activity = this;
    ListView albumList;
    TextView emptyView;
    AlbumAdapter adapter;
    private NativeAd nativeAd;
    /**
     * Absolute paths of every entry found in the last scan, including entries the name filter
     * skipped.
     */
    String[] filePaths;
    String albumName;
    File file;
    /**
     * Highest folder id that is grouped into albums, read from the total_folder string resource;
     * ids run from 1 up to this value.
     */
    int totalFolder;
    /**
     * One entry per non-empty folder id; the adapter holds this same list, so its removals change
     * it too.
     */
    ArrayList<ListItem> albums = new ArrayList<>();
    /**
     * Paths collected for the tapped album; cleared on each tap before it is refilled.
     */
    ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * One entry per matching file from the last scan, each tagged with its folder id.
     */
    ArrayList<ListItem> allItems = new ArrayList<>();
    /**
     * Scratch list used to group one id at a time; emptied after each non-empty group.
     */
    ArrayList<ListItem> tempItems = new ArrayList<>();

    /**
     * Finishes and starts StartActivity without calling the default back handling, so back always
     * lands on that screen.
     */
    @Override
    public void onBackPressed() {
        finish();
        Intent start = new Intent(MyAlbumActivity.this, StartActivity.class);
        startActivity(start);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(com.jalrera.text.over.photo.textonphoto.R.layout.activity_my_album);
        // Kept in nativeAd so onDestroy can release it.
        final com.facebook.ads.NativeAd ad = new com.facebook.ads.NativeAd(this, AdsHelper.placementId6);
        nativeAd = ad;
        ad.setAdListener(new com.facebook.ads.e() {
            // Only this callback has a body: it renders the loaded ad at 120 height and appends it
            // to native_ad_container; the other three do nothing.
            @Override
            public void a(b loadedAd) {
                View adView = NativeAdView.render(MyAlbumActivity.this, ad, NativeAdView.Type.HEIGHT_120);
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
        findViewById(R.id.toolbar);
        TextView toolbarTitle = (TextView) findViewById(R.id.txtToolbarTitle);
        ImageView homeButton = (ImageView) findViewById(R.id.hh_home);
        ImageView deleteButton = (ImageView) findViewById(R.id.hh_delete);
        ImageView shareButton = (ImageView) findViewById(R.id.hh_share);
        deleteButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        toolbarTitle.setText(getResources().getString(R.string.MyAlbumActivity_Title));

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent start = new Intent(MyAlbumActivity.this, StartActivity.class);
                startActivity(start);
            }
        });
        // No adapter is attached here; onResume, which runs after onCreate, fills albums and sets
        // the adapter.
        albumList = (ListView) findViewById(R.id.listView);
        emptyView = (TextView) findViewById(R.id.no_data);
        albumList.setOnItemClickListener(new AlbumItemClickListener());
    }

    /**
     * Matches the tapped album's id against every scanned item, so the photo screen gets all of
     * that folder's paths, not only the cover. Example: with albums for ids 1 and 3, tapping row 1
     * collects every allItems entry whose id is 3. albumName ends up as the name of the last
     * match.
     */
    final class AlbumItemClickListener implements AdapterView.OnItemClickListener {
        public AlbumItemClickListener() {

        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selectedPaths.clear();
            for (int i = 0; i < allItems.size(); i++) {
                if (albums.get(position).id == allItems.get(i).id) {
                    selectedPaths.add(allItems.get(i).value);
                    albumName = allItems.get(i).name;
                }
            }
            Intent goto_photo = new Intent(getApplicationContext(), MyPhotoActivity.class);
            goto_photo.putStringArrayListExtra("imgList", selectedPaths);
            goto_photo.putExtra("Name", albumName);
            startActivity(goto_photo);
        }
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Closes the screen from the storage error dialog.
     */
    final class FinishClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            finish();
        }
    }


    /**
     * Rescans on every resume, so photos saved or removed elsewhere appear when the user returns
     * here.
     */
    @Override
    protected void onResume() {

        // Scans only when external storage is mounted; otherwise it shows a dialog whose button
        // finishes the activity.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Clearing all three lists first keeps repeated resumes from listing the same files
            // twice.
            allItems.clear();
            tempItems.clear();
            albums.clear();
            file = new File(Environment.getExternalStorageDirectory().getPath() + "/" + getResources().getString(R.string.app_name));
            // If the folder is missing, allItems stays empty and the list shows its empty view.
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                filePaths = new String[files.length];
                for (int i = 0; i < files.length; i++) {
                    filePaths[i] = files[i].getAbsolutePath();
                    // File names look like "<album>_<folderId>_..."
                    String[] parts = filePaths[i].substring(filePaths[i].lastIndexOf("/") + 1, filePaths[i].length()).split("_");
                    // Example: "TextonPhoto_2_123.jpg" splits into TextonPhoto, 2 and 123.jpg. The
                    // first segment must equal TextonPhoto exactly, and the second must parse as
                    // an int, which here gives id 2.
                    String album = parts[0];
                    if (album.equals("TextonPhoto")) {
                        allItems.add(new ListItem(album, filePaths[i], Integer.parseInt(parts[1]), 0));
                    }
                }
            }
        } else {
            AlertDialog.Builder alert = new AlertDialog.Builder(activity);
            alert.setMessage(getResources().getString(R.string.sdcard_error));
            alert.setPositiveButton("Ok", new FinishClickListener());
            alert.create();
            alert.show();
        }

        // One album entry per folder id, showing its last photo and the photo count
        totalFolder = Integer.parseInt(getResources().getString(R.string.total_folder));
        // Example with ids 1, 1, 3 in scan order and totalFolder 3: id 1 gives an album with the
        // second file as cover and count 2, id 2 gives nothing, and id 3 gives count 1. Ids below
        // 1 or above totalFolder never become albums.
        for (int i = 1; i <= totalFolder; i++) {
            if (allItems.size() != 0) {
                for (int j = 0; j < allItems.size(); j++) {
                    if (allItems.get(j).id == i) {
                        tempItems.add(new ListItem(allItems.get(j).name, allItems.get(j).value, allItems.get(j).id, 0));
                    }
                }
                if (tempItems.size() != 0) {
                    // The cover is the last match in listFiles order, which the platform does not
                    // sort. The fourth argument carries the group size, which the adapter shows as
                    // the photo count.
                    albums.add(new ListItem(tempItems.get(tempItems.size() - 1).name, tempItems.get(tempItems.size() - 1).value, tempItems.get(tempItems.size() - 1).id, tempItems.size()));
                    tempItems.clear();
                }
            }
        }
        // Builds a new adapter on each resume over the same albums list.
        adapter = new AlbumAdapter(activity, albums);
        albumList.setAdapter(adapter);
        // The list shows emptyView whenever albums has no entries.
        albumList.setEmptyView(emptyView);
        super.onResume();
    }

    /**
     * Closes the delete confirmation without changing anything.
     */
    final class AlbumDismissListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    /**
     * Builds one row per album with its cover thumbnail, name and photo count, and handles album
     * deletion from that row.
     */
    public final class AlbumAdapter extends BaseAdapter {
        Activity activity;
        ArrayList<ListItem> items;
        LayoutInflater mInflater;

        public AlbumAdapter(Activity act, ArrayList<ListItem> li) {
            activity = act;
            items = li;
            mInflater = LayoutInflater.from(activity);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than the ListItem; code here reads items
            // directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call and ignores convertView, so the holder only groups
            // this row's views and is never reused.
            convertView = mInflater.inflate(R.layout.adapter_myalbum, null, false);
            AlbumViewHolder holder = new AlbumViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
            holder.deleteButton = (ImageView) convertView.findViewById(R.id.imgDelete);
            holder.titleView = (TextView) convertView.findViewById(R.id.albumTitle);
            holder.countView = (TextView) convertView.findViewById(R.id.totalImage);
            // Glide loads the cover thumbnail from the file path held in value.
            Glide.with(activity).load(items.get(position).value).apply(new ImageOptions().forThumbnail()).into(holder.imageView);
            holder.titleView.setText(items.get(position).name);
            // kind holds the group size set in onResume, shown for example as "(2 photos)".
            holder.countView.setText("(" + String.valueOf(items.get(position).kind) + " photos)");
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                    alert.setMessage("Are you sure want to delete this album?");
                    alert.setPositiveButton("Yes", new AlbumDeleteListener());
                    alert.setNegativeButton("No", new AlbumDismissListener());
                    alert.create();
                    alert.show();

                }

                // For every scanned item with this album's id, deletes the media-store rows whose
                // DATA column matches the file's path, then drops the row. Each existing file gets
                // its own background task, so the row disappears and the snackbar shows before
                // those deletes finish.
                final class AlbumDeleteListener implements DialogInterface.OnClickListener {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        for (int i = 0; i < allItems.size(); i++) {
                            if (allItems.get(i).id == items.get(position).id) {
                                final File albumFile = new File(allItems.get(i).value);
                                if (albumFile.exists()) {
                                    AsyncTask.execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            final ContentResolver resolver = activity.getContentResolver();
                                            final File file = albumFile;
                                            String canonicalPath;
                                            // getCanonicalPath resolves symlinks and can throw
                                            // IOException; in that case both attempts use the
                                            // absolute path.
                                            try {
                                                canonicalPath = file.getCanonicalPath();
                                            } catch (IOException e) {
                                                canonicalPath = file.getAbsolutePath();
                                            }
                                            // Remove the media entry by canonical path, falling back to the absolute path
                                            Uri uri = MediaStore.Files.getContentUri("external");
                                            int result = resolver.delete(uri,
                                                    MediaStore.Files.FileColumns.DATA + "=?", new String[]{canonicalPath});
                                            // A result of zero means no row matched the canonical
                                            // path. The retry by absolute path runs only when that
                                            // path differs, so the same query is never sent twice.
                                            if (result == 0) {
                                                final String absolutePath = file.getAbsolutePath();
                                                if (!absolutePath.equals(canonicalPath)) {
                                                    resolver.delete(uri,
                                                            MediaStore.Files.FileColumns.DATA + "=?", new String[]{absolutePath});
                                                }
                                            }

                                        }
                                    });
                                }
                            }
                        }
                        // Uses the position captured when this row was built. Removing it from
                        // items also removes it from the activity's albums list.
                        items.remove(position);
                        notifyDataSetChanged();
                        // Shows the empty view explicitly once the last album is gone.
                        if (items.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        Snackbar.make(findViewById(android.R.id.content), activity.getString(R.string.album_delete), Snackbar.LENGTH_LONG).show();
                    }
                }
            });
            return convertView;
        }

        public final class AlbumViewHolder {
            ImageView imageView;
            TextView titleView;
            TextView countView;
            ImageView deleteButton;

        }
    }
}
