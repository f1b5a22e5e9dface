/*
 * Screen for sharing the picture at AdsHelper.savedImagePath. It previews that picture and sends
 * it to Instagram, to WhatsApp, or to any app through a chooser, and it shows a native ad.
 * onCreate builds the content URI that the share intents carry and wires the buttons to onClick.
 * It also reads the "mypref" preferences to decide whether to post RateDialogRunnable, whose
 * rate-us dialog writes back to those same preferences. The ad is kept in a field so that
 * onDestroy can release it.
 */
package com.jalrera.text.over.photo.textonphoto.splash.newmycreation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrera.text.over.photo.textonphoto.R;
import com.jalrera.text.over.photo.textonphoto.splash.StartActivity;
import com.jalrera.text.over.photo.textonphoto.splash.newmycreation.moment.MyAlbumActivity;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.b;
import com.facebook.ads.d;
import com.facebook.ads.e;

import java.io.File;

import unnamed.AdsHelper;
import unnamed.BaseActivity;
import com.bumptech.glide.Glide;

public class ShareActivity extends BaseActivity implements OnClickListener {

    private NativeAd nativeAd;
    private String nativeAdPlacementId = "PGPCMNative1";

    /**
     * Content URI of the saved image, set in onCreate; it stays null when AdsHelper.savedImagePath
     * is null.
     */
    Parcelable imageUri;
    Activity activity = this;
    Button myMomentButton;
    /**
     * Opened in onCreate and written again by the rate dialog's buttons.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    private ImageView rateCloseView, rateImageView;
    private TextView rateNowView, rateLaterView;
    /**
     * Preference keys written by the rate dialog; onCreate tests only rateDoneKey.
     */
    public static String rateDoneKey = "rate_done";
    public static String laterDoneKey = "rate_later";

    /**
     * getPackageInfo throws NameNotFoundException when no package has that name, and this method
     * turns that into false.
     */
    private boolean isAppInstalled(Context ctx, String packageName) {
        try {
            ctx.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * finish removes this screen, so Back from the album does not return here.
     */
    private void intentMyAlbum() {
        startActivity(new Intent(this, MyAlbumActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // setPackage sends the intent straight to Instagram with no chooser. The read-URI flag
            // lets that app open the FileProvider URI.
            case R.id.btnInstagram:
                if (isAppInstalled(activity, "com.instagram.android")) {
                    Intent instagramIntent = new Intent(Intent.ACTION_SEND);
                    instagramIntent.setType("image/*");
                    instagramIntent.putExtra(Intent.EXTRA_TEXT, AdsHelper.shareMessage);
                    instagramIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    instagramIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    instagramIntent.setPackage("com.instagram.android");
                    startActivity(instagramIntent);
                } else {
                    Toast.makeText(activity,"Instagram app is not installed",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btnFacebook:
                Toast.makeText(activity,"Facebook Share "+" Code Here",Toast.LENGTH_SHORT).show();
                break;
            // Same intent as the Instagram case, aimed at WhatsApp.
            case R.id.btnWhatsApp:
                if (isAppInstalled(activity, "com.whatsapp")) {
                    Intent whatsAppIntent = new Intent(Intent.ACTION_SEND);
                    whatsAppIntent.setType("image/*");
                    whatsAppIntent.putExtra(Intent.EXTRA_TEXT, AdsHelper.shareMessage);
                    whatsAppIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    whatsAppIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    whatsAppIntent.setPackage("com.whatsapp");
                    startActivity(whatsAppIntent);
                } else {
                    Toast.makeText(activity, "Whatsapp app is not installed",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            // No package is set, so the chooser lets the user pick any app that accepts an image
            // send.
            case R.id.btnShare:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                shareIntent.putExtra(Intent.EXTRA_TEXT, AdsHelper.shareMessage);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, "Share Image"));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features that are
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_share);

        // Stored in the field for onDestroy; the anonymous listener below captures the local copy.
        NativeAd nativeAd1 = new NativeAd(this, AdsHelper.placementId5);
        nativeAd = nativeAd1;

        nativeAd1.setAdListener(new e() {

            @Override
            public void a(b ad) {
                // Renders the ad with the HEIGHT_300 layout and appends it to native_ad_container.
                View adView = NativeAdView.render(ShareActivity.this, nativeAd1, NativeAdView.Type
                        .HEIGHT_300);

                LinearLayout nativeAdContainer = findViewById(R.id.native_ad_container);
                nativeAdContainer.addView(adView);
            }

            @Override
            public void fh() {
            }

            @Override
            public void fi() {
            }

            @Override
            public void a(d adError) {
            }
        });

        nativeAd1.loadAd();

        View toolBar = findViewById(R.id.toolbar);
        TextView toolTitle = findViewById(R.id.txtToolbarTitle);
        ImageView home = findViewById(R.id.hh_home);
        ImageView share = findViewById(R.id.hh_share);
        ImageView delete = findViewById(R.id.hh_delete);

        // Only the home button and the title stay in use on this screen; the delete and share
        // icons are hidden.
        delete.setVisibility(View.GONE);
        share.setVisibility(View.GONE);

        toolTitle.setText("Share");
        home.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // Starts StartActivity without finishing this screen, which stays in the back
                // stack beneath it.
                startActivity(new Intent(
                        ShareActivity.this, StartActivity.class));
            }
        });

        findViewById(R.id.btnInstagram).setOnClickListener(this);
        findViewById(R.id.btnWhatsApp).setOnClickListener(this);
        findViewById(R.id.btnFacebook).setOnClickListener(this);
        findViewById(R.id.btnShare).setOnClickListener(this);

        myMomentButton = findViewById(R.id.btnMyMoment);
        myMomentButton.setOnClickListener(new MyAlbumClickListener());

        ImageView imgShare = findViewById(R.id.imgShare);
        // Glide loads the file path into the preview asynchronously.
        Glide.with(this)
                .load(AdsHelper.savedImagePath)
                .into(imgShare);
        // The shares carry the saved picture through the app's FileProvider.
        if (AdsHelper.savedImagePath != null) {
            // The authority must equal the provider authority declared for the app, or
            // getUriForFile throws IllegalArgumentException.
            imageUri = FileProvider.getUriForFile(this,
                    "com.jalrera.text.over.photo.textonphoto.provider", new File(AdsHelper.savedImagePath));
        }

        prefs = getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // Read from key "iii", and 0 when the key is absent; only the value 4 enters the branch
        // below.
        int saveCount = prefs.getInt("iii", 0);
        // While rate_done is missing, each visit posts the dialog to this thread's Handler, to run
        // 500 ms later.
        if (!prefs.contains(rateDoneKey)) {
            new Handler().postDelayed(new RateDialogRunnable(), 500);
        }
        // Example: with "iii" at 4, the whole file is cleared, which resets the count to 0 and
        // removes rate_done and rate_later, and then the dialog is posted.
        if (saveCount == 4) {
            prefsEditor = prefs.edit();
            prefsEditor.clear();
            prefsEditor.commit();
            new Handler().postDelayed(new RateDialogRunnable(), 500);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the ad before the activity's own teardown in super.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    final class RateDialogRunnable implements Runnable {

        public final void run() {
            // The translucent theme lets this screen show through the dialog window's background.
            final Dialog dialog = new Dialog(ShareActivity.this, android.R.style.Theme_Translucent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.it_repix_rate_us_dailog);
            // Not cancelable, so Back does nothing; only the three views below dismiss the dialog.
            dialog.setCancelable(false);
            // Stored in activity fields, so each new dialog replaces the previous dialog's
            // references.
            rateCloseView = dialog.findViewById(R.id.ivCloseRate);
            rateImageView = dialog.findViewById(R.id.iv_rate);
            rateNowView = dialog.findViewById(R.id.tv_rateNow);
            rateLaterView = dialog.findViewById(R.id.tv_rateLater);
            Animation blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.blinking_animation);
            rateImageView.startAnimation(blinkAnimation);

            rateNowView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    try {
                        // On commit the editor applies clear before put, whatever the call order,
                        // so the file is left holding only rate_done.
                        prefsEditor = prefs.edit();
                        prefsEditor.putString(rateDoneKey, "true");
                        prefsEditor.clear();
                        prefsEditor.commit();
                        // If no app handles the market URI, startActivity throws and the catch
                        // shows a toast; finally dismisses the dialog either way.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (Exception e) {
                        Toast.makeText(ShareActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    } finally {
                        dialog.dismiss();
                    }
                }
            });

            rateLaterView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    try {
                        prefsEditor = prefs.edit();
                        // Stores 4 under Counter_Later_Now and sets rate_later. rate_done stays
                        // unset, so onCreate posts the dialog again on the next visit.
                        prefsEditor.putInt("Counter_Later_Now", 4);
                        prefsEditor.putString(laterDoneKey, "true");
                        prefsEditor.commit();
                    } catch (Exception exp) {
                    } finally {
                        dialog.dismiss();
                    }

                }
            });

            rateCloseView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Closes without writing preferences, so the dialog appears again on the next
                    // visit.
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    }

    /**
     * Opens the album through intentMyAlbum, which also finishes this screen.
     */
    final class MyAlbumClickListener implements OnClickListener {
        public void onClick(View view) {
            intentMyAlbum();
        }
    }
}
