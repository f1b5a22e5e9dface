/*
 * Exercises the album list, an album's photo grid and the photo gallery under Robolectric with
 * native graphics, over small JPEG files written into the app folder before each test.
 * writePictures clears FileProvider's root cache, mounts external storage and registers
 * MediaProvider under the media store authority, so media-store deletes remove real files. Helpers
 * open each screen with the intent the previous one started and idle the main looper, and colourOf
 * compares a shown picture with the colour recorded for its file. reset tears Glide down and
 * clears MyPhotoActivity's static path list and position, which the grid and gallery tests read.
 */
package com.jalrera.text.over.photo.textonphoto.splash.newmycreation.moment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalrera.text.over.photo.textonphoto.R;
import com.jalrera.text.over.photo.textonphoto.splash.StartActivity;
import com.jalrera.text.over.photo.textonphoto.splash.newmycreation.ShareActivity;
import com.jalrera.text.over.photo.textonphoto.splash.newmycreation.scrollgalleryview.HackyViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.StorageUtil;
import unnamed.TypefaceCache;

/**
 * My creations (A1-A15, L6): the album list as the home and share screens open it, an album's
 * grid and the gallery, over TextonPhoto_<album>_<time>.jpg files written into the app folder,
 * each in its own colour so that a shown picture tells which file it is.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumScreenTest {

    /** The device's media store as the delete jobs use it: deleting a file's row by path removes the file. */
    public static final class MediaProvider extends ContentProvider {
        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Returns 1 only when the selection is exactly "_data=?" and the file named by the
            // first argument was deleted; any other selection, or a failed delete, returns 0.
            return "_data=?".equals(selection) && new File(selectionArgs[0]).delete() ? 1 : 0;
        }

        @Override
        public boolean onCreate() {
            // Returning true lets the provider be registered; the remaining methods are inert
            // because the tests rely only on delete.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Maps each written file name to the colour it was filled with, for colourOf(String).
     */
    private final Map<String, Integer> colours = new HashMap<>();
    private File folder;

    @Before
    public void writePictures() throws Exception {
        // FileProvider keeps the roots it read in a static map; each test has its own storage.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private, so reflection must open it before the map can be cleared.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Mounted storage lets the album screens list the folder; the storage-error test switches
        // it to removed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registering under MediaStore.AUTHORITY routes the app's media-store deletes to
        // MediaProvider above.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        folder = StorageUtil.getAppFolder(RuntimeEnvironment.getApplication());
        // Four pictures form album 1 and one forms album 2, each in its own colour; the album
        // number sits between the prefix and the time.
        write("TextonPhoto_1_20240101100000.jpg", 0xFFFF0000);
        write("TextonPhoto_1_20240101100001.jpg", 0xFF00FF00);
        write("TextonPhoto_1_20240101100002.jpg", 0xFF0000FF);
        write("TextonPhoto_1_20240101100003.jpg", 0xFFFFFFFF);
        write("TextonPhoto_2_20240101100004.jpg", 0xFFFFFF00);
    }

    @After
    public void reset() {
        // Glide keeps a singleton, so tearing it down stops loads and caches of one test from
        // reaching the next.
        Glide.tearDown();
        // These fields are static, so a later test would otherwise start with the paths or the
        // position this one left.
        MyPhotoActivity.imagePaths = new ArrayList<>();
        MyPhotoActivity.selectedPosition = 0;
    }

    private File write(String name, int colour) throws Exception {
        // A 40x30 bitmap of one colour, compressed as JPEG at quality 95, keeps its colour close
        // enough for colourOf's mask.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        colours.put(name, colour);
        return file;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // The intent may be null, as for the home and share screens; setup plus idle runs creation
        // and posted work before the test reads views.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    private MyAlbumActivity albumFromHome() {
        StartActivity home = start(StartActivity.class, null);
        home.findViewById(R.id.mycreation).performClick();
        // Starting the album with the intent the home recorded gives it the same extras the home
        // sends.
        return start(MyAlbumActivity.class, shadowOf(home).getNextStartedActivity());
    }

    private MyAlbumActivity albumFromShare() {
        ShareActivity share = start(ShareActivity.class, null);
        share.findViewById(R.id.btnMyMoment).performClick();
        // The share screen finishes itself when it opens the albums.
        assertTrue(share.isFinishing());
        return start(MyAlbumActivity.class, shadowOf(share).getNextStartedActivity());
    }

    private static MyPhotoActivity openAlbum(MyAlbumActivity album, int row) {
        ListView list = album.findViewById(R.id.listView);
        // performItemClick with the row's own view mirrors a tap on that row, with the row index
        // as position and id.
        list.performItemClick(list.getChildAt(row), row, row);
        return start(MyPhotoActivity.class, shadowOf(album).getNextStartedActivity());
    }

    private static MyPhotoGalleryActivity openPhoto(MyPhotoActivity grid, int cell) {
        GridView cells = grid.findViewById(R.id.gridView);
        // The tap goes to the cell's image view, which opens the gallery and finishes the grid.
        cells.getChildAt(cell).findViewById(R.id.imageView).performClick();
        assertTrue(grid.isFinishing());
        return start(MyPhotoGalleryActivity.class, shadowOf(grid).getNextStartedActivity());
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    /** The picture an image view shows, as the colour of the file it came from (JPEG-rounded). */
    private static int colourOf(ImageView view) throws InterruptedException {
        // Glide delivers the image later, so this polls up to 100 times 20 ms apart, about two
        // seconds, idling each time so the result can arrive.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // The centre pixel masked with 0xFFC0C0C0 keeps alpha and the top two bits of each
        // channel, so small JPEG shifts compare equal: a file written with 0xFFFFFF00 reads back
        // as 0xFFC0C000.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) & 0xFFC0C0C0;
    }

    private int colourOf(String path) {
        // A name not written through write() has no entry, and unboxing the missing value throws.
        return colours.get(new File(path).getName()) & 0xFFC0C0C0;
    }

    private static ImageView page(MyPhotoGalleryActivity gallery) {
        HackyViewPager pager = gallery.findViewById(R.id.viewPager);
        // instantiateItem at the current position yields the page fragment, whose view holds the
        // image on show.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return page.getView().findViewById(R.id.backgroundImage);
    }

    private static void finishStripScroll(MyPhotoGalleryActivity gallery) {
        // One second of looper time lets the strip's animated scroll run; computeScroll then
        // applies the scroller's position to scrollX.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        gallery.findViewById(R.id.thumbnails_scroll_view).computeScroll();
    }

    private static String nextScreen(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    private static byte[] shared(Activity from) throws Exception {
        Intent send = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(from.getString(R.string.share_msg), send.getStringExtra(Intent.EXTRA_TEXT));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.jalrera.text.over.photo.textonphoto.provider", stream.getAuthority());
        // Reading through the content resolver goes through the app's FileProvider, so matching
        // bytes show the Uri maps to the shared file.
        try (InputStream in = from.getContentResolver().openInputStream(stream)) {
            return in.readAllBytes();
        }
    }

    @Test
    public void homeOpensTheAlbumsWithCountAndCover() throws Exception {
        // A TextonPhoto_11_ file and a file with another prefix must add no third row and leave
        // the counts below unchanged.
        write("TextonPhoto_11_20240101100005.jpg", 0xFF000000);
        write("Other_1_20240101100006.jpg", 0xFF000000);
        MyAlbumActivity album = albumFromHome();
        assertEquals("My Creations", ((TextView) album.findViewById(R.id.txtToolbarTitle)).getText());
        ListView list = album.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        String cover = null;
        // Keeps the last file in listFiles order whose name starts with the album-1 prefix, the
        // expected cover; TextonPhoto_11_ does not match because its next character is not an
        // underscore.
        for (File file : folder.listFiles()) {
            cover = file.getName().startsWith("TextonPhoto_1_") ? file.getPath() : cover;
        }
        View first = list.getChildAt(0);
        assertEquals("TextonPhoto", ((TextView) first.findViewById(R.id.albumTitle)).getText());
        assertEquals("(4 photos)", ((TextView) first.findViewById(R.id.totalImage)).getText());
        assertEquals(colourOf(cover), colourOf((ImageView) first.findViewById(R.id.imageView)));
        View second = list.getChildAt(1);
        assertEquals("(1 photos)", ((TextView) second.findViewById(R.id.totalImage)).getText());
        // Album 2's only file was written with 0xFFFFFF00, which the mask turns into this value.
        assertEquals(0xFFC0C000, colourOf((ImageView) second.findViewById(R.id.imageView)));
    }

    @Test
    public void storageErrorDialogClosesTheAlbums() {
        // Removed storage makes the album screen show the sdcard error dialog instead of a list.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        MyAlbumActivity album = albumFromHome();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(album.getString(R.string.sdcard_error),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(album.isFinishing());
    }

    @Test
    public void albumRowOpensItsGrid() throws Exception {
        MyPhotoActivity grid = openAlbum(albumFromShare(), 0);
        assertEquals("TextonPhoto", ((TextView) grid.findViewById(R.id.txtToolbarTitle)).getText());
        ArrayList<String> expected = new ArrayList<>();
        // Expected paths follow listFiles order, which the grid's static list must match exactly.
        for (File file : folder.listFiles()) {
            if (file.getName().startsWith("TextonPhoto_1_")) {
                expected.add(file.getPath());
            }
        }
        assertEquals(expected, MyPhotoActivity.imagePaths);
        GridView cells = grid.findViewById(R.id.gridView);
        assertEquals(4, cells.getChildCount());
        assertEquals(colourOf(expected.get(3)),
                colourOf((ImageView) cells.getChildAt(3).findViewById(R.id.imageView)));
    }

    @Test
    public void deletingAnAlbumRemovesItsFilesAndRow() throws Exception {
        MyAlbumActivity album = albumFromShare();
        ListView list = album.findViewById(R.id.listView);
        list.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        // The negative answer keeps the album, so a second tap on the same row's delete is needed.
        answer(DialogInterface.BUTTON_NEGATIVE);
        list.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        CountDownLatch deletesDone = new CountDownLatch(1);
        // Waits up to five seconds for a task queued through AsyncTask.execute after the answer,
        // so the folder is checked only once that task has run.
        AsyncTask.execute(deletesDone::countDown);
        assertTrue(deletesDone.await(5, TimeUnit.SECONDS));

        // Only album 2's file remains in the folder.
        assertEquals(1, folder.listFiles().length);
        assertTrue(new File(folder, "TextonPhoto_2_20240101100004.jpg").exists());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(album.getString(R.string.album_delete), ((TextView) album.findViewById(
                android.support.design.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void gridShareCarriesTheFileAsImage() throws Exception {
        MyPhotoActivity grid = openAlbum(albumFromShare(), 0);
        GridView cells = grid.findViewById(R.id.gridView);
        cells.getChildAt(2).findViewById(R.id.imgShare).performClick();
        // Cell 2's share must carry exactly the bytes of the third path in the grid's list.
        assertArrayEquals(Files.readAllBytes(new File(MyPhotoActivity.imagePaths.get(2)).toPath()),
                shared(grid));
    }

    @Test
    public void gridDeleteRemovesThePhotoAndCell() throws Exception {
        MyPhotoActivity grid = openAlbum(albumFromShare(), 0);
        // The path is read before deleting because the list drops it afterwards.
        String deleted = MyPhotoActivity.imagePaths.get(1);
        GridView cells = grid.findViewById(R.id.gridView);
        cells.getChildAt(1).findViewById(R.id.imgDelete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(deleted).exists());
        assertEquals(3, cells.getAdapter().getCount());
        assertFalse(MyPhotoActivity.imagePaths.contains(deleted));
        assertEquals(grid.getString(R.string.photo_delete), ((TextView) grid.findViewById(
                android.support.design.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void galleryOpensAtTheTappedPhotoWithZoomAndAThumbnailEach() throws Exception {
        MyPhotoGalleryActivity gallery = openPhoto(openAlbum(albumFromHome(), 0), 3);
        ArrayList<String> paths = MyPhotoActivity.imagePaths;
        HackyViewPager pager = gallery.findViewById(R.id.viewPager);
        // The pager opens on the tapped cell's index, and the page uses MATRIX scaling, the mode
        // that allows zoom.
        assertEquals(3, pager.getCurrentItem());
        assertEquals(colourOf(paths.get(3)), colourOf(page(gallery)));
        assertEquals(ImageView.ScaleType.MATRIX, page(gallery).getScaleType());

        LinearLayout thumbnails = gallery.findViewById(R.id.thumbnails_container);
        assertEquals(4, thumbnails.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(colourOf(paths.get(i)), colourOf((ImageView) thumbnails.getChildAt(i)));
        }
        finishStripScroll(gallery);
        HorizontalScrollView strip = gallery.findViewById(R.id.thumbnails_scroll_view);
        // With the last photo selected the strip sits at its end, so scrollX equals the
        // container's width minus the strip's visible width.
        assertEquals(thumbnails.getWidth() - strip.getWidth(), strip.getScrollX());
    }

    @Test
    public void swipesAndThumbnailTapsMoveThePages() throws Exception {
        MyPhotoGalleryActivity gallery = openPhoto(openAlbum(albumFromHome(), 0), 1);
        HackyViewPager pager = gallery.findViewById(R.id.viewPager);
        long time = SystemClock.uptimeMillis();
        // A drag from x 300 down to 20 in steps of 40, 10 ms apart, pulls the next page in, moving
        // from photo 1 to photo 2.
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 300, 100, 0));
        for (int x = 260; x >= 20; x -= 40) {
            pager.dispatchTouchEvent(MotionEvent.obtain(time, time += 10, MotionEvent.ACTION_MOVE, x, 100, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, 20, 100, 0));
        finishStripScroll(gallery);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(colourOf(MyPhotoActivity.imagePaths.get(2)), colourOf(page(gallery)));
        HorizontalScrollView strip = gallery.findViewById(R.id.thumbnails_scroll_view);
        LinearLayout thumbnails = gallery.findViewById(R.id.thumbnails_container);
        // Photo 2 of 4 also scrolls the strip to its end.
        assertEquals(thumbnails.getWidth() - strip.getWidth(), strip.getScrollX());

        // Tapping the first thumbnail returns the pager to page 0 and the strip to its start.
        thumbnails.getChildAt(0).performClick();
        finishStripScroll(gallery);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, strip.getScrollX());
    }

    @Test
    public void aPhotoThatCannotBeDecodedOpensAnEmptyPage() throws Exception {
        // Overwriting album 2's only file with three bytes leaves nothing decodable; the page
        // still gets a BitmapDrawable, but with a null bitmap.
        Files.write(new File(folder, "TextonPhoto_2_20240101100004.jpg").toPath(), new byte[]{1, 2, 3});
        MyPhotoGalleryActivity gallery = openPhoto(openAlbum(albumFromHome(), 1), 0);
        assertNull(((BitmapDrawable) page(gallery).getDrawable()).getBitmap());
    }

    @Test
    public void galleryShareCarriesTheCurrentPhoto() throws Exception {
        MyPhotoGalleryActivity gallery = openPhoto(openAlbum(albumFromHome(), 0), 1);
        gallery.findViewById(R.id.hh_share).performClick();
        assertArrayEquals(Files.readAllBytes(new File(MyPhotoActivity.imagePaths.get(1)).toPath()),
                shared(gallery));
    }

    @Test
    public void galleryDeleteRemovesTheCurrentPhotoAndReopens() throws Exception {
        MyPhotoGalleryActivity gallery = openPhoto(openAlbum(albumFromHome(), 0), 1);
        // The path is read before deleting because the list drops it afterwards.
        String deleted = MyPhotoActivity.imagePaths.get(1);
        gallery.findViewById(R.id.hh_delete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(deleted).exists());
        assertTrue(gallery.isFinishing());
        // The gallery finishes and starts a fresh gallery, which builds one thumbnail per
        // remaining path.
        MyPhotoGalleryActivity reopened = start(MyPhotoGalleryActivity.class,
                shadowOf(gallery).getNextStartedActivity());
        assertEquals(3, ((LinearLayout) reopened.findViewById(R.id.thumbnails_container)).getChildCount());
        assertFalse(MyPhotoActivity.imagePaths.contains(deleted));
    }

    @Test
    public void deletingTheLastPhotoInTheGalleryGoesHome() {
        // Album 2 has a single photo, so deleting it leaves none; the restarted gallery finishes
        // and starts the home screen with clear-top.
        MyPhotoGalleryActivity gallery = openPhoto(openAlbum(albumFromHome(), 1), 0);
        gallery.findViewById(R.id.hh_delete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        MyPhotoGalleryActivity reopened = start(MyPhotoGalleryActivity.class,
                shadowOf(gallery).getNextStartedActivity());
        assertTrue(reopened.isFinishing());
        Intent home = shadowOf(reopened).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void backAndHomeLeaveForTheStartScreen() {
        MyAlbumActivity album = albumFromHome();
        // The home button starts the start screen but leaves the album open, while back both
        // finishes the album and starts it.
        album.findViewById(R.id.hh_home).performClick();
        assertEquals(StartActivity.class.getName(), nextScreen(album));
        assertFalse(album.isFinishing());
        album.onBackPressed();
        assertTrue(album.isFinishing());
        assertEquals(StartActivity.class.getName(), nextScreen(album));

        MyPhotoActivity grid = openAlbum(albumFromHome(), 0);
        grid.findViewById(R.id.hh_home).performClick();
        assertEquals(StartActivity.class.getName(), nextScreen(grid));
        MyPhotoGalleryActivity gallery = openPhoto(grid, 0);
        gallery.onBackPressed();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void albumTextUsesTheCondensedFont() {
        MyAlbumActivity album = albumFromHome();
        TextView title = ((ListView) album.findViewById(R.id.listView)).getChildAt(0)
                .findViewById(R.id.albumTitle);
        assertNotNull(TypefaceCache.loadTypeface("fonts/Roboto-Condensed.ttf", album));
        // assertSame shows the cache returns one instance per font path, and that instance is what
        // the album title uses.
        assertSame(TypefaceCache.loadTypeface("fonts/Roboto-Condensed.ttf", album), title.getTypeface());
    }
}
