package com.facebook.appevents;

import android.content.Context;

/**
 * Stand-in for Facebook's app event logger (an ad and analytics service, not rebuilt here). It
 * records nothing.
 */
public final class AppEventsLogger {

    private AppEventsLogger() {
    }

    /** Marks the app as started; the stand-in does nothing. */
    public static void aC(Context context) {
    }
}
