package unnamed;

import android.content.Context;

/**
 * Stand-in for the Firebase app start-up that ItemFont calls before it asks for a storage
 * reference. The replacement storage (CloudStorage) needs no project set-up, so this does nothing
 * and may be called on every cell bind.
 */
public final class CloudApp {

    public static void initialize(Context context) {
    }
}
