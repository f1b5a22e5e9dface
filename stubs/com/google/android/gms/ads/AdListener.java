package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad listener (an ad service, not rebuilt here). The stand-in ads never
 * load or close, so nothing calls it.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
