package unnamed;

import android.content.Context;

/**
 * Stand-in for the start-up call of the ad SDK (an ad service, not rebuilt here). It does
 * nothing.
 */
public final class AppBootstrap {

    private AppBootstrap() {
    }

    public static void init(Context context) {
    }
}
