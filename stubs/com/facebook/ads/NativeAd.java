package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook Audience Network's native ad (an ad service, not rebuilt here). It never
 * loads, so its listener is never called and the ad containers stay empty.
 */
public final class NativeAd {

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(e listener) {
    }

    /** Starts loading; the stand-in never loads. */
    public void loadAd() {
    }

    public void destroy() {
    }
}
