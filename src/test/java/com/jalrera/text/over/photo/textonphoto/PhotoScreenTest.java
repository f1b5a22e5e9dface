/*
 * Tests the device photo picker against a MediaProvider that is registered under the MediaStore
 * authority and backed by an in-memory SQLite table. setUp fills that table with rows for two PNGs
 * in buckets "1" and "2" and one GIF, each a real file with its own date taken. The tests open the
 * activity, read the grid's cursor rows, tap items and dialogs, and check the uCrop and editor
 * intents the activity starts. chooseRatio and finishCrop are also used by SearchScreenTest, so
 * they expect a ratio dialog to be open and the crop request to be the latest start.
 */
package com.jalrera.text.over.photo.textonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;

import javax.imageio.ImageIO;

import unnamed.StorageUtil;

/**
 * P1-P3: the device photo picker as the home screen opens it, over MediaStore rows for image files
 * the test makes. uCrop's own screen is not driven: under Robolectric's legacy graphics its
 * Matrix.set(itself) resets to identity, so every crop fails ("x + width must be <=
 * bitmap.width()"); the tests hand the activity the result intent uCrop gives instead.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoScreenTest {

    /** The device's image table; queries run with the caller's own selection and order. */
    public static final class MediaProvider extends ContentProvider {
        /**
         * Created in onCreate and held for as long as this provider instance lives.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // create(null) opens a database held only in memory, so each newly registered provider
            // starts with an empty table.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, mime_type TEXT,"
                    + " bucket_id TEXT, bucket_display_name TEXT, datetaken INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The uri is ignored: every query reads the images table with the caller's projection,
            // selection, arguments and order, so the activity's own filtering and sorting are what
            // the tests observe.
            return db.query("images", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the given uri with the new row id appended, which is the value a content
            // provider insert returns.
            return ContentUris.withAppendedId(uri, db.insert("images", null, values));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private File older;
    private File newer;

    /** ButterKnife drops clicks until a posted runnable runs; one lost with a test's looper stays. */
    static void enableClicks() throws Exception {
        // Sets the static "enabled" flag directly through reflection, so a click is accepted even
        // if an earlier test's re-enabling runnable never ran.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Before
    public void setUp() throws Exception {
        // Must run before the first click of every test in this class.
        enableClicks();
        // The app's queries on MediaStore.Images.Media.EXTERNAL_CONTENT_URI now reach the
        // MediaProvider table above.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // Dates taken of 1000, 2000 and 3000 make the newest-first order predictable. The GIF is
        // the newest row, yet the grid assertions leave it out.
        older = addPhoto("older.png", "image/png", "1", 1000);
        newer = addPhoto("newer.png", "image/png", "2", 2000);
        addPhoto("moving.gif", "image/gif", "1", 3000);
    }

    private File addPhoto(String name, String mimeType, String bucket, long taken) throws Exception {
        File file = new File(app.getExternalFilesDir(null), name);
        // The format comes from the extension, so "older.png" yields "png" and ImageIO writes a
        // real 40x30 PNG, while "moving.gif" yields a GIF.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), name.substring(name.indexOf('.') + 1), file);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getPath());
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        values.put(MediaStore.Images.Media.BUCKET_ID, bucket);
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Album " + bucket);
        values.put(MediaStore.Images.Media.DATE_TAKEN, taken);
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private NKPhotoActivity open() {
        NKPhotoActivity activity = Robolectric.buildActivity(NKPhotoActivity.class,
                new Intent(app, NKPhotoActivity.class)).setup().get();
        idle();
        return activity;
    }

    /**
     * Each adapter item is the cursor moved to row i, and its DATA column gives the file path in
     * grid order.
     */
    private static String[] gridPaths(Activity activity) {
        GridView grid = activity.findViewById(R.id.list);
        String[] paths = new String[grid.getAdapter().getCount()];
        for (int i = 0; i < paths.length; i++) {
            Cursor row = (Cursor) grid.getAdapter().getItem(i);
            paths[i] = row.getString(row.getColumnIndex(MediaStore.Images.Media.DATA));
        }
        return paths;
    }

    /** Taps the choice of the open ratio dialog; returns the uCrop start it leads to. */
    static IntentForResult chooseRatio(Activity activity, int choiceId) {
        ShadowDialog.getLatestDialog().findViewById(choiceId).performClick();
        idle();
        // Pops the crop start from the for-result list, and also pops the plain started list so
        // that finishCrop's getNextStartedActivity returns the editor rather than this crop.
        IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        // Whatever the source, the crop output must go to sample.dat in StorageUtil's cache root.
        assertEquals(Uri.fromFile(new File(StorageUtil.getCacheRoot(activity), "sample.dat")),
                crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI));
        return crop;
    }

    /** Gives the result uCrop gives on success, after writing the cropped file; returns the editor start. */
    static Intent finishCrop(Activity activity, IntentForResult crop) throws Exception {
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Writes a 32x40 JPEG at the output path, as uCrop would on success, so that the editor
        // receives a real file.
        ImageIO.write(new BufferedImage(32, 40, BufferedImage.TYPE_INT_RGB), "jpg", new File(output.getPath()));
        // Delivers RESULT_OK with the output uri in the data, in the same form a successful uCrop
        // returns it.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        idle();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(NKEditActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(output, editor.getData());
        // The default of -1 makes a missing EDIT_MODE extra fail, and 0 is the mode expected after
        // a crop.
        assertEquals(0, editor.getIntExtra("EDIT_MODE", -1));
        return editor;
    }

    @Test
    public void pickedPhotoIsCroppedAtTheChosenRatioAndOpensTheEditor() throws Exception {
        NKPhotoActivity activity = open();
        // 2000 sorts before 1000, and the GIF at 3000 must be absent.
        String[] newestFirstNoGif = {newer.getPath(), older.getPath()};
        assertEquals(Arrays.asList(newestFirstNoGif), Arrays.asList(gridPaths(activity)));

        GridView grid = activity.findViewById(R.id.list);
        // Position 0 is the newest photo, so newer.png must become the crop input.
        grid.performItemClick(null, 0, 0);
        IntentForResult crop = chooseRatio(activity, R.id.dialog_photo_portrait);
        assertEquals(Uri.fromFile(newer), crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        // The portrait choice crops at a 4:5 aspect.
        assertEquals(4f, crop.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), 0);
        assertEquals(5f, crop.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0), 0);

        // Cancelling with null data starts nothing. The same crop request is then completed, which
        // shows that a later success still opens the editor.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        assertNull("a cancelled crop opens nothing", shadowOf(activity).getNextStartedActivity());
        assertTrue(new File(finishCrop(activity, crop).getData().getPath()).isFile());
    }

    @Test
    public void squareCropsAtScreenWidthAndFreeKeepsTheRatioOpen() {
        NKPhotoActivity activity = open();
        GridView grid = activity.findViewById(R.id.list);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // Twice listitem_1_height is the amount the free crop's maximum height is expected to
        // leave off the screen height.
        int bars = 2 * activity.getResources().getDimensionPixelSize(R.dimen.listitem_1_height);

        // Position 1 is older.png, the second newest photo.
        grid.performItemClick(null, 1, 0);
        Intent square = chooseRatio(activity, R.id.dialog_photo_square).intent;
        assertEquals(Uri.fromFile(older), square.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        // The square choice is checked as a Y/X ratio of 1 rather than as fixed numbers.
        assertEquals(1f, square.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0) / square.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), 0);
        assertEquals(width, square.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0));

        grid.performItemClick(null, 1, 0);
        Intent free = chooseRatio(activity, R.id.dialog_photo_free).intent;
        assertFalse(free.hasExtra(UCrop.EXTRA_ASPECT_RATIO_X));
        // The free crop caps the height at the screen height minus bars, but never above 2048. For
        // example, 800 pixels with 56-pixel items gives min(2048, 800 - 112) = 688.
        assertEquals(Math.min(2048, height - bars), free.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
    }

    @Test
    public void albumListLimitsTheGridAndAllPhotosResetsIt() {
        NKPhotoActivity activity = open();
        View albums = activity.findViewById(R.id.photo_list_container);
        TextView albumName = activity.findViewById(R.id.album_name);
        activity.findViewById(R.id.album_btn).performClick();
        idle();
        assertEquals(View.VISIBLE, albums.getVisibility());

        ListView list = albums.findViewById(R.id.list);
        // There are two album rows, one per bucket, and row 1 is bucket "1".
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Album 1", ((TextView) row.findViewById(R.id.item_photolist_name)).getText().toString());
        // Bucket "1" holds both older.png and the GIF, yet its count reads 1, so the GIF is not
        // counted.
        assertEquals("1", ((TextView) row.findViewById(R.id.item_photolist_count)).getText().toString());
        // Picking the album closes the list, puts its name in the title and limits the grid to its
        // photos.
        list.performItemClick(row, 1, 1);
        idle();
        assertEquals(View.GONE, albums.getVisibility());
        assertEquals("Album 1", albumName.getText().toString());
        assertEquals(Arrays.asList(older.getPath()), Arrays.asList(gridPaths(activity)));

        activity.findViewById(R.id.album_btn).performClick();
        idle();
        // A tap on the list's root view returns to all photos and resets the title.
        albums.findViewById(R.id.listview_root).performClick();
        idle();
        assertEquals(View.GONE, albums.getVisibility());
        assertEquals(activity.getString(R.string.photo_all_photos), albumName.getText().toString());
        assertEquals(2, gridPaths(activity).length);
    }

    @Test
    public void backClosesTheAlbumListFirstAndTheBackButtonClosesTheScreen() {
        NKPhotoActivity activity = open();
        View albums = activity.findViewById(R.id.photo_list_container);
        activity.findViewById(R.id.album_btn).performClick();
        idle();
        // A tap on space_view also closes the album list.
        activity.findViewById(R.id.space_view).performClick();
        idle();
        assertEquals(View.GONE, albums.getVisibility());

        activity.findViewById(R.id.album_btn).performClick();
        idle();
        // With the list open, back only hides the list and leaves the activity running.
        activity.onBackPressed();
        assertEquals(View.GONE, albums.getVisibility());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.back_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
