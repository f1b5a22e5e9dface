package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Facebook Audience Network's native ad renderer (an ad service, not rebuilt here).
 * The stand-in ads never load, so there is nothing to render: it gives an empty view.
 */
public final class NativeAdView {

    public enum Type {
        HEIGHT_100, HEIGHT_120, HEIGHT_300
    }

    private NativeAdView() {
    }

    public static View render(Context context, NativeAd ad, Type type) {
        return new View(context);
    }
}
