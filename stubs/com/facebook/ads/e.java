package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's ad listener (an ad service, not rebuilt here):
 * a(b) when an ad has loaded, a(d) on an error, fh() and fi() for clicks and impressions. The
 * stand-in ads never call it.
 */
public interface e {

    void a(b ad);

    void a(d error);

    void fh();

    void fi();
}
