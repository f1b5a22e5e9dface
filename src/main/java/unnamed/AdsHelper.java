/*
 * Holds app-wide static settings (store and share links, service endpoints, ad unit and placement
 * IDs) plus two shared interstitial ads. isNetworkAvailable asks the system ConnectivityManager
 * about the active network. Each load method replaces its static interstitial, starts the first
 * request, and attaches a listener that requests a new ad each time the shown one is closed.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public final class AdsHelper {
    public static String appStoreUrl = "https://play.google.com/store/apps/details?id=com.jalrera.text.over.photo.textonphoto";
    /**
     * Built once when the class initialises; assigning appStoreUrl later does not change this
     * message.
     */
    public static String shareMessage = "Download this amazing app. : " + appStoreUrl;
    public static String developerSiteUrl = "https://developer.example/";
    public static String serviceUrl = "http://service.example/services/list.php";
    public static String photoApiUrl = "https://api.unsplash.com";
    public static String adUnitId1 = "YOUR_ADMOB_AD_UNIT_ID_1";
    public static String adUnitId2 = "YOUR_ADMOB_AD_UNIT_ID_2";
    public static String adUnitId3 = "YOUR_ADMOB_AD_UNIT_ID_3";
    public static String adUnitId4 = "YOUR_ADMOB_AD_UNIT_ID_4";
    public static String adUnitId5 = "YOUR_ADMOB_AD_UNIT_ID_5";
    public static String adUnitId6 = "YOUR_ADMOB_AD_UNIT_ID_6";
    public static String adUnitId7 = "YOUR_ADMOB_AD_UNIT_ID_7";
    public static String placementId1 = "YOUR_FB_PLACEMENT_ID_1";
    public static String placementId2 = "YOUR_FB_PLACEMENT_ID_2";
    public static String placementId3 = "YOUR_FB_PLACEMENT_ID_3";
    public static String placementId4 = "YOUR_FB_PLACEMENT_ID_4";
    public static String placementId5 = "YOUR_FB_PLACEMENT_ID_5";
    public static String placementId6 = "YOUR_FB_PLACEMENT_ID_6";
    public static String placementId7 = "YOUR_FB_PLACEMENT_ID_7";
    public static String placementId8 = "YOUR_FB_PLACEMENT_ID_8";
    public static String placementId9 = "YOUR_FB_PLACEMENT_ID_9";
    /**
     * Not assigned in this class; it stays null until other code sets it.
     */
    public static String savedImagePath;
    public static InterstitialAd primaryInterstitial;
    public static InterstitialAd secondaryInterstitial;

    /**
     * True only when an active network reports connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * Each call drops the previous primary instance and builds a new one for the given unit ID,
     * then requests its first ad.
     */
    public static void loadPrimaryInterstitial(Context context, String adUnitId) {
        primaryInterstitial = new InterstitialAd(context);
        primaryInterstitial.setAdUnitId(adUnitId);
        primaryInterstitial.loadAd(new AdRequest.Builder().build());
        primaryInterstitial.setAdListener(new AdListener() {
            @Override
            public final void onAdClosed() {
                // Reads the static field rather than a captured instance, so if
                // loadPrimaryInterstitial has since replaced the ad, closing the old one reloads
                // the new one.
                AdsHelper.primaryInterstitial.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    /**
     * Same flow as loadPrimaryInterstitial, kept in its own field so a second ad unit can be
     * loaded and shown independently.
     */
    public static void loadSecondaryInterstitial(Context context, String adUnitId) {
        secondaryInterstitial = new InterstitialAd(context);
        secondaryInterstitial.setAdUnitId(adUnitId);
        secondaryInterstitial.loadAd(new AdRequest.Builder().build());
        secondaryInterstitial.setAdListener(new AdListener() {
            @Override
            public final void onAdClosed() {
                // Like the primary listener, this reloads whatever instance the static field holds
                // when the close happens.
                AdsHelper.secondaryInterstitial.loadAd(new AdRequest.Builder().build());
            }
        });
    }
}
