/*
 * Drives the NKEditActivity editor under Robolectric. It starts the editor either in colour mode
 * from an EDIT_MODE extra, or in photo mode from a file Uri of a generated PNG. It then checks
 * what menus, drags, result screens and the save path leave on the views and in DataStore. Each
 * test begins from cleared DataStore statics and re-enabled ButterKnife clicks, so no test sees
 * values an earlier one left there. Helpers start the activity, page the edit menu, make touches
 * and drain the main looper; most assertions follow an idle, so posted work has run first.
 */
package com.jalrera.text.over.photo.textonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.style.RelativeSizeSpan;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jalrera.text.over.photo.textonphoto.splash.StartActivity;
import com.jalrera.text.over.photo.textonphoto.splash.newmycreation.ShareActivity;
import com.jalrera.text.over.photo.textonphoto.ui.daytimeview.DayTimeType1View;
import com.jalrera.text.over.photo.textonphoto.ui.edit.EditImageView;
import com.jalrera.text.over.photo.textonphoto.ui.edit.ViewAllStyle;
import com.jalrera.text.over.photo.textonphoto.view.DialogBase;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import unnamed.AdsHelper;
import unnamed.DataStore;
import unnamed.FontManager;
import unnamed.Preferences;
import unnamed.StickerData;
import unnamed.StorageUtil;
import unnamed.TextStyles;

/** E1-E16: the editor started as the home screen (colour) and the photo screens (file Uri) start it. */
@RunWith(RobolectricTestRunner.class)
public class EditorScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so tests can drive later lifecycle steps, such as pause, resume and destroy, after
     * start().
     */
    private ActivityController<NKEditActivity> controller;
    /**
     * The activity under test; view() looks ids up in it, so start() must have set it first.
     */
    private NKEditActivity editor;

    /**
     * Clears five private DataStore statics by reflection, plus both bitmaps and the saved-image
     * path, so each test starts without data an earlier one stored.
     */
    @Before
    public void resetStores() throws Exception {
        // These names must match DataStore's declared fields; after a rename, getDeclaredField
        // throws NoSuchFieldException and setup stops for every test here.
        for (String name : new String[] {"stickerList", "styleData", "textData", "signData", "dateData"}) {
            Field field = DataStore.class.getDeclaredField(name);
            field.setAccessible(true);
            // Passing null as the target sets the static field; no instance is needed.
            field.set(null, null);
        }
        DataStore.primaryBitmap = null;
        DataStore.secondaryBitmap = null;
        AdsHelper.savedImagePath = null;
        // ButterKnife drops clicks until its static flag is set again on the main looper.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
    }

    /**
     * Runs every task already due on the paused main looper without moving its clock forward;
     * delayed posts stay queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the 300 ms panel animations end. */
    private static void idleAnimations() {
        // Moves the looper clock forward 400 ms and runs everything that falls due, leaving 100 ms
        // to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /**
     * setup() takes the activity through create, start, post-create, resume and visible, so the
     * layout is attached and measured when tests read sizes; idle() then flushes what those steps
     * posted.
     */
    private NKEditActivity start(Intent intent) {
        controller = Robolectric.buildActivity(NKEditActivity.class, intent).setup();
        editor = controller.get();
        idle();
        return editor;
    }

    /** As StartActivity's colour button starts it. */
    private NKEditActivity startColour() {
        return start(new Intent(app, NKEditActivity.class).putExtra("EDIT_MODE", 1));
    }

    /** As the photo screens start it after a crop: a file Uri of a 200x100 picture. */
    private NKEditActivity startPhoto() throws Exception {
        File photo = new File(app.getCacheDir(), "sample.dat");
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        // One opaque colour lets the pixel check in the photo test compare samples with exactly
        // 0xFF2060C0.
        bitmap.eraseColor(0xFF2060C0);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // PNG is lossless, so the decoded photo keeps that exact colour.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A 200 by 100 picture gives the 2:1 aspect the photo-mode test expects the canvas to
        // keep.
        return start(new Intent(app, NKEditActivity.class).setData(Uri.fromFile(photo)).putExtra("EDIT_MODE", 0));
    }

    /**
     * A typed lookup in the editor's view tree; an id missing from the current layout gives null,
     * so the caller fails with a NullPointerException at its first use.
     */
    private <T extends View> T view(int id) {
        return editor.findViewById(id);
    }

    /** Pages the edit menu to the entry and taps it. */
    private void tapMenu(int index) {
        // Entries are found by their title as the view tag, and index / 3 picks the page, three
        // entries to a page: index 5 turns to page 1 before the tag is searched.
        String title = editor.getResources().getStringArray(R.array.edit_menu)[index];
        View menu = view(R.id.edit_menu_edit);
        ((ViewPager) menu.findViewById(R.id.view_pager)).setCurrentItem(index / 3, false);
        // The page turns without smooth scrolling, and the idle runs whatever the change posted
        // before the tag lookup.
        idle();
        // findViewWithTag compares with equals, so the tag must equal the title string from
        // R.array.edit_menu.
        menu.findViewWithTag(title).performClick();
        idle();
    }

    /**
     * Down time and event time are both now, and metaState is 0; the event goes straight to the
     * view's dispatchTouchEvent, so x and y are in the view's own space.
     */
    private static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * One gesture from (100, 100): down, a single move by (dx, dy), then up at that same point, so
     * the whole offset arrives in one step.
     */
    private static void drag(View v, float dx, float dy) {
        touch(v, MotionEvent.ACTION_DOWN, 100, 100);
        touch(v, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy);
        touch(v, MotionEvent.ACTION_UP, 100 + dx, 100 + dy);
        idle();
    }

    @Test
    public void colourModeOpensASquareCanvasInAStyleColour() throws Exception {
        startColour();
        View canvas = view(R.id.editframe_root);
        // A non-zero width shows layout has run before the square check.
        assertTrue(canvas.getWidth() > 0);
        assertEquals(canvas.getWidth(), canvas.getHeight());
        // home-start 0 gives index 0, which is the photo colour, so index 1 is taken.
        int colour = editor.getResources().getIntArray(R.array.style_colors)[1];
        assertEquals(colour, DataStore.getStyle(editor).color);
        assertEquals(colour, ((ColorDrawable) view(R.id.base_imageview).getBackground()).getColor());
        assertEquals(editor.getString(R.string.edit_touch_message), ((EditText) view(R.id.editframe_edittext)).getHint().toString());
        assertNull(((EditImageView) view(R.id.editframe_imageview)).getImage());
    }

    @Test
    public void colourFollowsTheHomeStartCounter() {
        Preferences.getInstance(app).editor.putInt("gulgram_home_start", 17).commit();
        startColour();
        assertEquals(editor.getResources().getIntArray(R.array.style_colors)[10], DataStore.getStyle(editor).color);
    }

    /**
     * Native graphics make Bitmap compress, decode and Canvas drawing produce real pixels, which
     * the pixel sampling relies on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoModeOpensTheCanvasWithThePhotosAspectAndItsBlurredCopyBehind() throws Exception {
        startPhoto();
        View canvas = view(R.id.editframe_root);
        assertTrue(canvas.getHeight() > 0);
        // Width is twice the height within 1 px, the photo's 2:1 ratio after rounding.
        assertEquals(canvas.getWidth(), 2 * canvas.getHeight(), 1);
        EditImageView image = view(R.id.editframe_imageview);
        // assertSame checks the image view holds the very bitmap DataStore keeps as primary.
        assertSame(DataStore.getPrimaryBitmap(), image.getImage());
        assertEquals(200, image.getImage().getWidth());
        // The photo shows on the canvas at start: most of a grid of samples keep its colour.
        Bitmap shot = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(shot));
        int same = 0;
        // Samples a 9 by 9 grid at tenths of the width and height, skipping the edges, and counts
        // exact matches; for a 400 px wide shot, i from 1 to 9 gives x from 40 to 360, and over 40
        // of the 81 samples must match.
        for (int i = 1; i < 10; i++) {
            for (int j = 1; j < 10; j++) {
                if (shot.getPixel(shot.getWidth() * i / 10, shot.getHeight() * j / 10) == 0xFF2060C0) {
                    same++;
                }
            }
        }
        assertTrue("photo pixels on the canvas: " + same + " of 81", same > 40);
        // The background image view behind the canvas holds the secondary bitmap from DataStore.
        assertSame(DataStore.getSecondaryBitmap(),
                ((BitmapDrawable) ((ImageView) view(R.id.base_imageview)).getDrawable()).getBitmap());
    }

    @Test
    public void typingFocusesTheFieldAndLeavingItRestylesIt() {
        startColour();
        EditText text = view(R.id.editframe_edittext);
        // Focus comes through the touch path, as a real tap would give it, not through
        // performClick.
        touch(text, MotionEvent.ACTION_DOWN, 10, 10);
        touch(text, MotionEvent.ACTION_UP, 10, 10);
        assertTrue(text.isFocused());
        // Robolectric's activity reports only the focus a test gives it.
        shadowOf(editor).setCurrentFocus(text);
        assertEquals("   ", text.getHint().toString());
        text.append("Hello");
        // OK ends editing: focus leaves the field while the typed text stays.
        view(R.id.edit_text_ok).performClick();
        idle();
        assertFalse(text.isFocused());
        assertEquals("Hello", text.getText().toString());
        assertEquals("", text.getHint().toString());
    }

    @Test
    public void theSelectionActionModeShrinksAndEnlargesTheSelectedText() {
        startColour();
        EditText text = view(R.id.editframe_edittext);
        text.setText("Hello");
        text.setSelection(1, 4);
        // The selection callback is called directly with a null ActionMode, so only its item
        // handling is exercised.
        ActionMode.Callback callback = text.getCustomSelectionActionModeCallback();
        assertTrue(callback.onActionItemClicked(null, new RoboMenuItem(R.id.edittext_actionmenu_sizebig)));
        // The selection is set again so the second click acts on the same 1 to 4 range.
        text.setSelection(1, 4);
        assertTrue(callback.onActionItemClicked(null, new RoboMenuItem(R.id.edittext_actionmenu_sizesmall)));
        RelativeSizeSpan[] spans = text.getText().getSpans(0, 5, RelativeSizeSpan.class);
        assertEquals(2, spans.length);
        // Enlarge then shrink leaves two RelativeSizeSpans on the same range; their product 1.6 ×
        // 0.625 = 1.0 checks the pair without depending on the order getSpans returns them in.
        assertEquals(1.6f * 0.625f, spans[0].getSizeChange() * spans[1].getSizeChange(), 0.001f);
        // Range 1 to 4 of "Hello" covers "ell".
        assertEquals(1, text.getText().getSpanStart(spans[0]));
        assertEquals(4, text.getText().getSpanEnd(spans[0]));
    }

    @Test
    public void draggingMovesTheTextSnapsNearZeroAndStaysOnTheCanvas() {
        startColour();
        EditText text = view(R.id.editframe_edittext);
        // A drag of (60, 40) from rest moves the field by that much, and DataStore stores the same
        // x and y as ints.
        drag(text, 60, 40);
        assertEquals(60, text.getTranslationX(), 0);
        assertEquals(60, DataStore.getText(editor).getX());
        assertEquals(40, DataStore.getText(editor).getY());
        assertFalse(text.isFocused());

        // Second drag (-51, 2000): x goes to 60 - 51 = 9, which snaps to 0, and y goes far past
        // the canvas, so it is clamped to keep the field's bottom at the image view's height plus
        // the padding.
        drag(text, -51, 2000);
        assertEquals(0, text.getTranslationX(), 0);
        int padding = editor.getResources().getDimensionPixelSize(R.dimen.edittext_padding);
        assertEquals(view(R.id.editframe_imageview).getHeight() + padding, (int) (text.getBottom() + text.getTranslationY()));
        // The stored y is the clamped translation, cut to an int.
        assertEquals((int) text.getTranslationY(), DataStore.getText(editor).getY());
    }

    @Test
    public void styleMenuPicksAStyleAColourAndAStyleFromTheBasicGrid() {
        startColour();
        EditImageView image = view(R.id.editframe_imageview);
        tapMenu(0);
        View detail = view(R.id.edit_menu_detail_frame);
        assertTrue(detail.isShown());
        // In colour mode the blur frame is gone; the photo-mode test uses its checkbox.
        assertEquals(View.GONE, view(R.id.frame_blur).getVisibility());

        // Style cells are tagged with their number, so findViewWithTag(1) matches the boxed
        // Integer by equals.
        view(R.id.edit_menu_detail_contents).findViewWithTag(1).performClick();
        idle();
        assertEquals(1, image.getStyle());
        // Each style brings its own alpha, the one TextStyles.alphaForStyle gives.
        assertEquals(TextStyles.alphaForStyle(1), image.getStyleAlpha());

        RecyclerView colours = view(R.id.color_recyclerview);
        // findViewHolderForAdapterPosition returns a holder only for a row that is laid out, so
        // colour 3 must be on screen after setup.
        colours.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.colorview).performClick();
        idle();
        assertEquals(editor.getResources().getIntArray(R.array.style_colors)[3], image.getSytleColor());

        view(R.id.style_viewall).performClick();
        // View all opens an animated panel; idleAnimations lets it reach its end state before the
        // grid is read.
        idleAnimations();
        GridView grid = view(R.id.viewall_gridview);
        // In colour mode the grid lists the basic style ids; over a photo it lists allStyleIds.
        assertEquals(TextStyles.basicStyleIds.length, grid.getAdapter().getCount());
        // A null view is enough for performItemClick, which calls the grid's item click listener
        // for position 3.
        grid.performItemClick(null, 3, 0);
        idle();
        assertEquals(TextStyles.basicStyleIds[3], image.getStyle());
        // Picking from the grid closes the panel and leaves the detail menu showing.
        assertEquals(View.GONE, view(R.id.viewall_layout).getVisibility());
        assertTrue(detail.isShown());
    }

    @Test
    public void styleMenuOverAPhotoOffersAllStylesTransparencyAndBlur() throws Exception {
        startPhoto();
        EditImageView image = view(R.id.editframe_imageview);
        tapMenu(0);
        view(R.id.edit_menu_detail_contents).findViewWithTag(3).performClick();
        idle();
        SeekBar transparency = view(R.id.style_trans_seekbar);
        assertEquals(View.VISIBLE, transparency.getVisibility());
        // setProgress from code still calls the change listener, with fromUser false; progress 100
        // shows up directly as the style alpha.
        transparency.setProgress(100);
        idle();
        assertEquals(100, image.getStyleAlpha());

        ((CheckBox) view(R.id.blur_checkbox)).setChecked(true);
        // Checking blur makes the image view show the secondary bitmap, the same instance
        // DataStore holds.
        idle();
        assertSame(DataStore.getSecondaryBitmap(), image.getImage());

        view(R.id.style_viewall).performClick();
        idleAnimations();
        // The panel's first child is the ViewAllStyle; its grid, shadow flag and checked style are
        // public fields read directly.
        ViewAllStyle all = (ViewAllStyle) ((ViewGroup) view(R.id.viewall_layout)).getChildAt(0);
        assertEquals(TextStyles.allStyleIds.length, all.mGridView.getAdapter().getCount());
        // Over a photo the panel has shadowEnabled set and marks style 3, chosen just before, as
        // checked.
        assertTrue(all.shadowEnabled);
        assertEquals(3, all.checkedStyle);
    }

    @Test
    public void fontMenuSetsTheFontFromPageAndGridAndTheSize() {
        startColour();
        EditText text = view(R.id.editframe_edittext);
        tapMenu(1);
        // The font detail has its own inner ViewPager; after turning it to page 1, shownPage finds
        // the child on screen.
        ViewPager pages = view(R.id.edit_menu_detail_contents).findViewById(R.id.view_pager);
        pages.setCurrentItem(1, false);
        idle();
        shownPage(pages).findViewById(R.id.item_font_select_btn).performClick();
        idle();
        // Page 1's select button is expected to set font entry 3, compared by its label.
        String fourth = FontManager.getFontEntries(editor).get(3).label;
        assertEquals(fourth, DataStore.getText(editor).getFont());
        assertSame(FontManager.getTypeface(editor, fourth), text.getTypeface());

        ((SeekBar) view(R.id.edit_menu_detail_top_size_seekbar)).setProgress(30);
        // The listener runs inside setProgress, so no idle is needed: progress 30 gives size 40,
        // and the field's pixel size is 40 sp times scaledDensity.
        assertEquals(40, DataStore.getText(editor).getSize());
        assertEquals(40 * editor.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.01f);

        TextView viewAll = findText(view(R.id.edit_menu_detail_frame), editor.getString(R.string.common_viewall));
        viewAll.performClick();
        idleAnimations();
        GridView grid = view(R.id.viewall_gridview);
        assertEquals(FontManager.getFontEntries(editor).size(), grid.getAdapter().getCount());
        // The grid may not start at entry 0 on screen, so its second visible child maps to font
        // entry first + 1.
        int first = grid.getFirstVisiblePosition();
        grid.getChildAt(1).findViewById(R.id.item_font_select_btn).performClick();
        idle();
        assertEquals(FontManager.getFontEntries(editor).get(first + 1).label, DataStore.getText(editor).getFont());
        assertEquals(View.GONE, view(R.id.viewall_layout).getVisibility());
    }

    /**
     * Returns the child whose left edge equals the pager's scrollX, which is the page in view, or
     * null when none lines up, for example mid-scroll.
     */
    private static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        return null;
    }

    /**
     * findViewsWithText matches any view whose text contains the string, ignoring case, and the
     * first match is taken; with none, get(0) throws IndexOutOfBoundsException.
     */
    private static TextView findText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return (TextView) found.get(0);
    }

    @Test
    public void colourMenuSetsTheTextColourFromPageAndGridAndTheAlignment() {
        startColour();
        EditText text = view(R.id.editframe_edittext);
        int[] colours = editor.getResources().getIntArray(R.array.font_colors);
        tapMenu(2);
        // Colour cells are tagged with their int colour, boxed to Integer for the equals lookup.
        view(R.id.edit_menu_detail_contents).findViewWithTag(colours[1]).performClick();
        idle();
        assertEquals(colours[1], text.getCurrentTextColor());

        view(R.id.edit_menu_detail_top_align_left).performClick();
        idle();
        // Left alignment is stored as 0 and shows as START in the horizontal gravity bits.
        assertEquals(0, DataStore.getText(editor).getAlign());
        assertEquals(Gravity.START, text.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);

        findText(view(R.id.edit_menu_detail_frame), editor.getString(R.string.common_viewall)).performClick();
        idleAnimations();
        ((GridView) view(R.id.viewall_gridview)).performItemClick(null, 7, 0);
        idle();
        // Grid position 7 is expected to give font_colors[7].
        assertEquals(colours[7], text.getCurrentTextColor());
    }

    @Test
    public void effectMenuSetsShadowOpacityRotationAndSpacing() {
        startColour();
        EditText text = view(R.id.editframe_edittext);
        tapMenu(3);
        ((SeekBar) view(R.id.shadow_pos_seekbar)).setProgress(7);
        ((SeekBar) view(R.id.shadow_size_seekbar)).setProgress(4);
        ((SeekBar) view(R.id.page_effect_trans_seek)).setProgress(128);
        ((SeekBar) view(R.id.page_effect_rotate_seekbar)).setProgress(27);
        ((ViewPager) view(R.id.edit_menu_detail_contents).findViewById(R.id.view_pager)).setCurrentItem(2, false);
        // The spacing seek bars are on page 2 of the effect pager, so it is turned before they are
        // set.
        idle();
        ((SeekBar) view(R.id.spacing_letter_seekbar)).setProgress(13);
        ((SeekBar) view(R.id.spacing_line_seekbar)).setProgress(15);
        idle();
        // Shadow position 7 is expected to become an offset of 2 on both axes, and size 4 a blur
        // radius of 4.
        assertEquals(2, text.getShadowDx(), 0);
        assertEquals(2, text.getShadowDy(), 0);
        assertEquals(4, text.getShadowRadius(), 0);
        // The top byte of the text colour is its alpha, so progress 128 becomes alpha 128.
        assertEquals(128, text.getCurrentTextColor() >>> 24);
        // Rotation progress 27 gives 90 degrees, and the image view is given the same angle.
        assertEquals(90, text.getRotation(), 0);
        assertEquals(90, ((EditImageView) view(R.id.editframe_imageview)).getTextDegree());
        // Letter progress 13 gives 0.3 em, and line progress 15 a 1.5 multiplier.
        assertEquals(0.3f, text.getLetterSpacing(), 0.001f);
        assertEquals(1.5f, text.getLineSpacingMultiplier(), 0.001f);
    }

    @Test
    public void signTimeAndStickerOpenTheirScreensAndShowOnReturn() {
        startColour();
        tapMenu(4);
        // getNextStartedActivity removes the intent it returns, so each start is checked once.
        assertEquals(NKSignActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // DataStore is shared, so a sign written here is what the editor reads back on resume.
        DataStore.getSign(editor).visible = 1;
        DataStore.getSign(editor).setText("Signed");

        tapMenu(5);
        // The time screen is started for a result and is given the current day-time array as
        // current_daytime.
        Intent time = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(NKTimeActivity.class.getName(), time.getComponent().getClassName());
        assertNotNull(time.getIntArrayExtra("current_daytime"));
        DataStore.getDate(editor).visible = 1;
        DataStore.getDate(editor).style = 0;
        // The array uses the slots LanguageStore.defaultDayTime fills: year 2001, month 0, day 2,
        // slot 3 unused, hour 3 and minute 4, shown below as 03:04.
        shadowOf(editor).receiveResult(time, NKEditActivity.RESULT_OK,
                new Intent().putExtra("result_daytime", new int[] {2001, 0, 2, 0, 3, 4}));

        tapMenu(6);
        assertEquals(NKStickerActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        StickerData sticker = new StickerData();
        sticker.visible = 1;
        sticker.setText("Hi");
        DataStore.getStickers(editor).add(sticker);

        // Pause then resume runs onResume again; the assertions after it expect sign, time and
        // sticker views rebuilt from DataStore.
        controller.pause().resume();
        idle();
        TextView sign = view(R.id.editframe_signtext);
        assertEquals(View.VISIBLE, sign.getVisibility());
        assertEquals("Signed", sign.getText().toString());
        DayTimeType1View timeView = (DayTimeType1View) ((ViewGroup) view(R.id.editframe_timeframe)).getChildAt(0);
        assertEquals("03:04", ((TextView) timeView.findViewById(R.id.time_text)).getText().toString());
        TextView stickerView = (TextView) ((ViewGroup) view(R.id.editframe_stiker_frame)).getChildAt(0);
        assertEquals("Hi", stickerView.getText().toString());

        // The (30, 20) offset is written into this StickerData object, because DataStore's list
        // holds the same instance.
        drag(stickerView, 30, 20);
        assertEquals(30, sticker.getX());
        assertEquals(20, sticker.getY());
        // A tap with no movement opens the sticker detail screen for list index 0 instead of
        // dragging.
        touch(stickerView, MotionEvent.ACTION_DOWN, 5, 5);
        touch(stickerView, MotionEvent.ACTION_UP, 5, 5);
        Intent detail = shadowOf(editor).getNextStartedActivity();
        assertEquals(NKStickerDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(0, detail.getIntExtra("sticker_index", -1));
    }

    @Test
    public void okSavesTheCanvasAsAJpegAndOpensTheShareScreen() throws Exception {
        startColour();
        View canvas = view(R.id.editframe_root);
        view(R.id.edit_ok).performClick();
        // The save is awaited in real time: up to 100 rounds of a 20 ms sleep and an idle, about 2
        // s, ending once the activity is finishing.
        for (int i = 0; i < 100 && !editor.isFinishing(); i++) {
            Thread.sleep(20);
            idle();
        }
        // The editor records the written file in AdsHelper.savedImagePath; the reset before each
        // test means no earlier path is left there.
        File saved = new File(AdsHelper.savedImagePath);
        assertEquals(StorageUtil.getAppFolder(editor), saved.getParentFile());
        // The name is TextonPhoto_1_ followed by 14 digits and .jpg.
        assertTrue(saved.getName().matches("TextonPhoto_1_\\d{14}\\.jpg"));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the JPEG's width and height, without building the bitmap.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getPath(), bounds);
        assertEquals(canvas.getWidth(), bounds.outWidth);
        assertEquals(canvas.getHeight(), bounds.outHeight);
        // The file is handed to the media scanner as image/jpeg.
        assertTrue(ShadowMediaScannerConnection.getSavedMimeTypes().contains("image/jpeg"));
        assertEquals(ShareActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(editor.isFinishing());
    }

    /** OK in the colour editor while a plain file stands where the app folder goes: the save fails. */
    private File failASave() throws Exception {
        startColour();
        File folder = StorageUtil.getAppFolder(editor);
        // delete() removes only an empty folder or a file, and createNewFile must then return
        // true, so the test stops at once if something is still in the way.
        folder.delete();
        assertTrue(folder.createNewFile());
        view(R.id.edit_ok).performClick();
        // Waits up to about 2 s for a DialogBase, the editor's error dialog, to be the latest
        // dialog shown.
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof DialogBase); i++) {
            Thread.sleep(20);
            idle();
        }
        return folder;
    }

    @Test
    public void aFailedSaveShowsTheErrorAndBackThenCountsTheSessionGoingHome() throws Exception {
        failASave();
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title);
        assertEquals(editor.getString(R.string.save_error), title.getText().toString());
        assertNull(shadowOf(editor).getNextStartedActivity());

        // Back after the failed save goes to StartActivity with CLEAR_TOP and raises the
        // home-start counter to 1, while plain back in the view-all test leaves it at 0.
        editor.onBackPressed();
        Intent home = shadowOf(editor).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(1, Preferences.getInstance(app).getHomeStart());
    }

    @Test
    public void okAfterAFailedSaveSavesAgain() throws Exception {
        File folder = failASave();
        // The error dialog is closed before the folder is put back and OK is pressed again.
        ShadowDialog.getLatestDialog().dismiss();
        // Replaces the blocking file with a real directory, and both calls must succeed before the
        // retry.
        assertTrue(folder.delete() && folder.mkdirs());
        view(R.id.edit_ok).performClick();
        for (int i = 0; i < 100 && !editor.isFinishing(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(ShareActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backClosesTheViewAllPanelThenTheMenuThenGoesHome() {
        startColour();
        tapMenu(0);
        view(R.id.style_viewall).performClick();
        idleAnimations();
        assertEquals(View.VISIBLE, view(R.id.viewall_layout).getVisibility());

        // The first back closes only the view-all panel; the detail menu stays shown.
        editor.onBackPressed();
        idle();
        assertEquals(View.GONE, view(R.id.viewall_layout).getVisibility());
        assertTrue(view(R.id.edit_menu_detail_frame).isShown());

        // The second back hides the menu with an animation, so idleAnimations runs before the
        // check, and nothing has been started yet.
        editor.onBackPressed();
        idleAnimations();
        assertFalse(view(R.id.edit_menu_detail_frame).isShown());
        assertNull(shadowOf(editor).getNextStartedActivity());

        // The third back leaves for StartActivity and leaves the home-start counter at 0.
        editor.onBackPressed();
        assertEquals(StartActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, Preferences.getInstance(app).getHomeStart());
    }

    @Test
    public void stickersLeftVisibleAreKeptOrHiddenAsTheStartDialogIsAnswered() {
        // A sticker already visible in DataStore before start makes the editor open a dialog
        // asking about it.
        StickerData sticker = new StickerData();
        sticker.visible = 1;
        sticker.setText("Old");
        DataStore.getStickers(app).add(sticker);
        startColour();
        // dialog_color_btn keeps the sticker visible and drawn in the sticker frame.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_color_btn).performClick();
        idle();
        assertEquals(1, sticker.visible);
        assertEquals(1, ((ViewGroup) view(R.id.editframe_stiker_frame)).getChildCount());
        // The first activity is destroyed before the second start, while DataStore and this
        // sticker object carry over between them.
        controller.pause().stop().destroy();

        startColour();
        // dialog_btn hides the sticker: visible becomes 0 and the frame is left empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn).performClick();
        idle();
        assertEquals(0, sticker.visible);
        assertEquals(0, ((ViewGroup) view(R.id.editframe_stiker_frame)).getChildCount());
    }
}
