package com.google.android.gms.common.internal;

/**
 * Stand-in for a Play-services precondition helper under its obfuscated name. It hands on to the
 * served Preconditions class of play-services-basement.
 */
public final class zzbq {

    private zzbq() {
    }

    /** Returns the reference; throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
