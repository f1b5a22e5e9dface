/*
 * Runs the settings screen. onCreate loads an interstitial and two native ads into their
 * containers, binds views, shows the app version and sets up the font section for the app
 * language. It then fills the font license list and restores the daily-photo subscription switch.
 * The fonts and libraries sections each keep their open state in a boolean field that is changed
 * only through setFontListExpanded or setLibraryListExpanded, so the arrow icon and the list
 * visibility stay in step. ButterKnife-bound click handlers close the screen or open the photo
 * screen, store page or share sheet, and the switch listener saves the choice and syncs topic
 * subscriptions by language.
 */
package com.jalrera.text.over.photo.textonphoto;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrera.text.over.photo.textonphoto.ui.setting.FontDetailItem;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.b;
import com.facebook.ads.d;
import com.facebook.ads.e;

import java.util.List;

import unnamed.AdsHelper;
import unnamed.BaseActivity;
import unnamed.FontCatalog;
import unnamed.FontManager;
import unnamed.LanguageStore;
import unnamed.Preferences;
import unnamed.ScreenNavigator;
import unnamed.TopicSubscriber;

public class NKSettingActivity extends BaseActivity
{
    /**
     * Kept as a field so onDestroy can release the bottom ad.
     */
    NativeAd mBottomNativeAd;
    @BindView(R.id.setting_font_detail)
    LinearLayout mFontDetailView;

    @BindView(R.id.setting_font_dropdown)
    ImageView mFontDropDownView;

    @BindView(R.id.setting_font_google)
    TextView mGoogleText;

    @BindView(R.id.setting_library_detail)
    LinearLayout mLibraryDetailView;

    @BindView(R.id.setting_library_dropdown)
    ImageView mLibraryDropDownView;

    @BindView(R.id.setting_inbox_switch)
    Switch mSwitch;

    @BindView(R.id.setting_version)
    TextView mVersion;

    /**
     * Kept as a field so onDestroy can release the top ad.
     */
    NativeAd mTopNativeAd;
    /**
     * Open state of the font list; OnFont flips it and it is written only through
     * setFontListExpanded.
     */
    private boolean fontListExpanded;

    private boolean libraryListExpanded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Starts loading the shared interstitial that OnPhoto shows later, but only if it has
        // finished loading by then.
        AdsHelper.loadPrimaryInterstitial(this, AdsHelper.adUnitId4);
        mTopNativeAd = new NativeAd(this, AdsHelper.placementId2);

        mTopNativeAd.setAdListener(new e() {
            @Override
            public void a(b ad) {
                // Render the native ad into the top container
                View adView = NativeAdView.render(NKSettingActivity.this, mTopNativeAd, NativeAdView.Type.HEIGHT_120);
                LinearLayout adChoicesContainer = findViewById(R.id.native_ad_fb);
                adChoicesContainer.addView(adView);
            }

            @Override
            public void a(d adError) {}

            @Override
            public void fh() {}

            @Override
            public void fi() {}
        });
        mTopNativeAd.loadAd();
        mBottomNativeAd = new NativeAd(this, AdsHelper.placementId3);

        mBottomNativeAd.setAdListener(new e() {
            @Override
            public void a(b ad) {
                // Render the native ad into the bottom container
                View adView = NativeAdView.render(NKSettingActivity.this, mBottomNativeAd, NativeAdView.Type.HEIGHT_120);
                LinearLayout adChoicesContainer = findViewById(R.id.native_ad_fb1);
                adChoicesContainer.addView(adView);
            }

            @Override
            public void a(d adError) {}

            @Override
            public void fh() {}

            @Override
            public void fi() {}
        });
        mBottomNativeAd.loadAd();
        // Binding happens after the ad setup. The ad callbacks find their containers with
        // findViewById and do not need the bound fields, but every line below uses them and must
        // stay after this call.
        ButterKnife.bind(this);
        try {
            // Builds a label such as versionName "1.0" and versionCode 3 giving "1.0 ( 3 )". A
            // lookup failure is caught and leaves the label as the layout set it.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            mVersion.setText(pInfo.versionName + " ( " + pInfo.versionCode + " )");
        } catch (Exception e) {
        }
        // Only the "ko" language gets the expandable font list. Other languages see the text line
        // instead, and OnFont ignores their taps.
        if ("ko".equals(LanguageStore.getLanguage(this))) {
            mGoogleText.setVisibility(View.GONE);
            mFontDropDownView.setVisibility(View.VISIBLE);
        } else {
            mGoogleText.setVisibility(View.VISIBLE);
            mFontDropDownView.setVisibility(View.GONE);
        }
        // Fills the font list before it is collapsed, so the rows exist the first time the section
        // is expanded.
        loadFontList();
        // Both sections start collapsed; calling the setters rather than assigning the fields also
        // sets the matching arrow icons.
        setFontListExpanded(false);
        setLibraryListExpanded(false);
        // The saved state is applied before the listener is attached, so restoring it does not
        // re-run the subscription calls.
        mSwitch.setChecked(Preferences.getInstance(this).isSubscribeEnabled());
        mSwitch.setOnCheckedChangeListener(new TodayPhotoCheckListener());
    }

    @Override
    protected void onDestroy() {
        // Both ads are released before the superclass teardown. The null checks cover an onCreate
        // that stopped before creating them.
        if (mTopNativeAd != null) {
            mTopNativeAd.destroy();
        }

        if (mBottomNativeAd != null)
        {
            mBottomNativeAd.destroy();
        }
        super.onDestroy();

    }

    /**
     * Sets the icon and visibility together from one flag: true shows the list with the collapse
     * arrow, false hides it with the expand arrow.
     */
    private void setFontListExpanded(boolean bExpand) {
        this.fontListExpanded = bExpand;
        if (this.fontListExpanded) {
            this.mFontDropDownView.setImageResource(R.drawable.ic_expand_less_black_24dp);
            this.mFontDetailView.setVisibility(View.VISIBLE);
            return;
        }

        this.mFontDropDownView.setImageResource(R.drawable.ic_expand_more_black_24dp);
        this.mFontDetailView.setVisibility(View.GONE);
    }


    private void setLibraryListExpanded(boolean bExpand) {
        this.libraryListExpanded = bExpand;
        if (this.libraryListExpanded) {
            this.mLibraryDropDownView.setImageResource(R.drawable.ic_expand_less_black_24dp);
            this.mLibraryDetailView.setVisibility(View.VISIBLE);
            return;
        }

        this.mLibraryDropDownView.setImageResource(R.drawable.ic_expand_more_black_24dp);
        this.mLibraryDetailView.setVisibility(View.GONE);
    }

    @OnClick({R.id.back_btn})
    void OnClose() {
        this.finish();
    }

    @OnClick({R.id.setting_font})
    void OnFont() {
        if ("ko".equals(LanguageStore.getLanguage(this))) {
            setFontListExpanded(!this.fontListExpanded);
        }
    }


    @OnClick({R.id.setting_photo})
    void OnPhoto() {
        // Navigation starts first, and the interstitial then appears over it when loaded; if it is
        // not loaded, nothing else happens.
        ScreenNavigator.openPhoto(this);
        if (AdsHelper.primaryInterstitial.isLoaded()) {
            AdsHelper.primaryInterstitial.show();
        }
    }

    @OnClick({R.id.setting_review})
    void OnReview() {
        Preferences prefs = Preferences.getInstance(this);
        // The review flag is committed synchronously before the app hands off to the store page.
        prefs.editor.putBoolean("gulgram_review_alert", true);
        prefs.editor.commit();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.jalrera.text.over.photo.textonphoto"));
        startActivity(intent);
    }


    @OnClick({R.id.setting_appshare})
    void OnShare() {
        String app_url = "https://play.google.com/store/apps/details?id=com.jalrera.text.over.photo.textonphoto";
        String appName = this.getResources().getString(R.string.app_name);
        // The shared text is the app name, a newline, then the store address, sent as plain text
        // with the app name as subject.
        String shareText = appName + "\n" + app_url;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, this.getResources().getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        startActivity(intent);
    }


    @OnClick({R.id.setting_library})
    void Onlibrary() {
        setLibraryListExpanded(!this.libraryListExpanded);
    }

    /**
     * Adds one FontDetailItem per license entry to the font section. A null or empty result leaves
     * the section empty. Each call appends rows, so calling it again would duplicate them.
     */
    private void loadFontList() {
        List<FontCatalog.FontEntry> entries = FontManager.loadLicenses(this);
        if (entries != null && !entries.isEmpty()) {
            for (FontCatalog.FontEntry entry : entries) {
                FontDetailItem item = new FontDetailItem(this);
                item.setData(entry);
                this.mFontDetailView.addView(item);
            }
        }
    }

    final class TodayPhotoCheckListener implements CompoundButton.OnCheckedChangeListener {
        TodayPhotoCheckListener() {
        }

        /**
         * Saves the choice, then subscribes to or unsubscribes from the topic for the current
         * language and always unsubscribes from the other. For example, "ko" with isChecked true
         * subscribes "today_photo_kr" and drops "today_photo_en", so after any toggle at most one
         * language topic stays active.
         */
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            Preferences prefs = Preferences.getInstance(NKSettingActivity.this);
            prefs.editor.putBoolean("gulgram_today_photo_subscribe", isChecked);
            prefs.editor.commit();
            if ("ko".equals(LanguageStore.getLanguage(NKSettingActivity.this))) {
                if (isChecked) {
                    TopicSubscriber.getInstance().subscribe("today_photo_kr");
                } else {
                    TopicSubscriber.getInstance().unsubscribe("today_photo_kr");
                }
                TopicSubscriber.getInstance().unsubscribe("today_photo_en");
                return;
            }
            if (isChecked) {
                TopicSubscriber.getInstance().subscribe("today_photo_en");
            } else {
                TopicSubscriber.getInstance().unsubscribe("today_photo_en");
            }
            TopicSubscriber.getInstance().unsubscribe("today_photo_kr");
        }
    }
}
