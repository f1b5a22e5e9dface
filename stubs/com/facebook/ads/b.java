package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's loaded ad type (an ad service, not rebuilt here).
 */
public interface b {
}
