package unnamed;

import android.content.Context;

import java.io.File;
import java.lang.reflect.Field;

/**
 * Test helper: DataStore keeps its settings in static caches for the whole JVM, so tests empty
 * them (and, for a fresh start, the JSON folder) themselves.
 */
public final class DataStoreReset {

    public static void clearCaches() throws Exception {
        for (String name : new String[]{"stickerList", "styleData", "textData", "signData", "dateData"}) {
            Field field = DataStore.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    public static void clearAll(Context context) throws Exception {
        clearCaches();
        DataStore.primaryBitmap = null;
        DataStore.secondaryBitmap = null;
        File[] files = StorageUtil.getTextDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
