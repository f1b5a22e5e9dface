package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's ad error type (an ad service, not rebuilt here).
 */
public final class d {

    private d() {
    }
}
