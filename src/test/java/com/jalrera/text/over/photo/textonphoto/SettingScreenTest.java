/*
 * Robolectric tests for the settings screen, each opening a fresh NKSettingActivity and driving it
 * by clicking views. The click helper clicks a view, runs the main looper, and returns the next
 * intent the screen started. The arrow helper reads which drawable resource an arrow icon was
 * built from. The tests check the version label, the library and font sections that expand and
 * collapse, the daily-photo switch with its stored preference and topic subscription, the store
 * and share intents, the photo row and the back button. Topic subscriptions live in a shared
 * singleton, so they are emptied before and after every test.
 */
package com.jalrera.text.over.photo.textonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.jalrera.text.over.photo.textonphoto.ui.setting.FontDetailItem;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.Preferences;
import unnamed.TopicSubscriber;

/** S1-S6: the settings screen, opened from the home screen's info button. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreenTest {

    /**
     * Runs both before and after each test because the TopicSubscriber instance outlives a single
     * test, and a topic left subscribed would make the next screen's switch start checked.
     */
    @Before
    @After
    public void clearTopics() {
        for (String topic : TopicSubscriber.getInstance().topics()) TopicSubscriber.getInstance().unsubscribe(topic);
    }

    /**
     * setup() drives the activity through create, start and resume, so its views are laid out and
     * listeners attached before any lookup.
     */
    private static NKSettingActivity open() {
        return Robolectric.buildActivity(NKSettingActivity.class).setup().get();
    }

    /**
     * Idling the main looper lets work the click posted run before the check.
     * getNextStartedActivity removes the intent it returns and gives null when nothing was
     * started, so a second call sees only later starts.
     */
    private static Intent click(NKSettingActivity settings, int id) {
        settings.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(settings).getNextStartedActivity();
    }

    /**
     * Compares resource ids rather than drawables: the shadow records which resource the
     * ImageView's drawable was created from.
     */
    private static int arrow(NKSettingActivity settings, int id) {
        return shadowOf(((ImageView) settings.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheVersionAndTheLibraryListExpandsAndCollapses() {
        NKSettingActivity settings = open();
        assertEquals("1.0 ( 1 )", ((TextView) settings.findViewById(R.id.setting_version)).getText().toString());
        // Under the default locale the Google fonts row is shown, and a click on the font row
        // leaves the font detail list hidden.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.setting_font_google).getVisibility());
        click(settings, R.id.setting_font);
        assertEquals(View.GONE, settings.findViewById(R.id.setting_font_detail).getVisibility());

        View libraries = settings.findViewById(R.id.setting_library_detail);
        assertEquals(View.GONE, libraries.getVisibility());
        // One click opens the list and flips the arrow to "less"; a second click hides it and
        // flips the arrow back to "more".
        click(settings, R.id.setting_library);
        assertEquals(View.VISIBLE, libraries.getVisibility());
        assertEquals(R.drawable.ic_expand_less_black_24dp, arrow(settings, R.id.setting_library_dropdown));
        click(settings, R.id.setting_library);
        assertEquals(View.GONE, libraries.getVisibility());
        assertEquals(R.drawable.ic_expand_more_black_24dp, arrow(settings, R.id.setting_library_dropdown));
    }

    @Test
    @Config(qualifiers = "ko")
    public void inKoreanTheFontLicencesFromTheAssetExpand() {
        NKSettingActivity settings = open();
        LinearLayout fonts = settings.findViewById(R.id.setting_font_detail);
        assertEquals(View.GONE, settings.findViewById(R.id.setting_font_google).getVisibility());
        assertEquals(2, fonts.getChildCount());
        FontDetailItem first = (FontDetailItem) fonts.getChildAt(0);
        assertEquals("DejaVu Serif Condensed, DejaVu Sans Mono Oblique",
                ((TextView) first.findViewById(R.id.font_item_title)).getText().toString());
        // Only the first item's title is checked; the second item's second-licence frame must stay
        // hidden.
        assertEquals(View.GONE, fonts.getChildAt(1).findViewById(R.id.font_item_license2_frame).getVisibility());
        click(settings, R.id.setting_font);
        assertEquals(View.VISIBLE, fonts.getVisibility());
        assertEquals(R.drawable.ic_expand_less_black_24dp, arrow(settings, R.id.setting_font_dropdown));
    }

    @Test
    public void dailyPhotoSwitchStoresTheChoiceAndMovesTheSubscription() {
        // Subscribed before the screen opens, so the switch must start checked from the existing
        // subscription.
        TopicSubscriber.getInstance().subscribe("today_photo_kr");
        NKSettingActivity settings = open();
        Switch daily = settings.findViewById(R.id.setting_inbox_switch);
        assertTrue(daily.isChecked());
        daily.setChecked(false);
        assertFalse(Preferences.getInstance(settings).isSubscribeEnabled());
        daily.setChecked(true);
        assertTrue(Preferences.getInstance(settings).isSubscribeEnabled());
        // After off and on, the only topic left is today_photo_en: the today_photo_kr subscription
        // made before the screen opened is gone.
        assertEquals(Collections.singleton("today_photo_en"), TopicSubscriber.getInstance().topics());
        daily.setChecked(false);
        assertEquals(Collections.emptySet(), TopicSubscriber.getInstance().topics());
        // A newly opened screen reads the stored choice, so the switch must come up unchecked
        // after the last change.
        assertFalse(open().<Switch>findViewById(R.id.setting_inbox_switch).isChecked());
    }

    @Test
    public void reviewOpensTheStorePage() {
        // Each of these tests opens its own screen and reads the intent that the click started.
        Intent store = click(open(), R.id.setting_review);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.jalrera.text.over.photo.textonphoto", store.getDataString());
    }

    @Test
    public void shareSendsTheAppNameAndLink() {
        Intent share = click(open(), R.id.setting_appshare);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Text On Photo\nhttps://play.google.com/store/apps/details?id=com.jalrera.text.over.photo.textonphoto",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void photoRowOpensThePhotoPicker() {
        assertEquals(NKPhotoActivity.class.getName(), click(open(), R.id.setting_photo).getComponent().getClassName());
    }

    @Test
    public void backClosesTheScreen() {
        NKSettingActivity settings = open();
        click(settings, R.id.back_btn);
        // Back does not start another activity; the screen just begins finishing.
        assertTrue(settings.isFinishing());
    }
}
