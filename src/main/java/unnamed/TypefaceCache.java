/*
 * Caches typefaces created from asset paths in a static map, so each asset is created once after
 * its first successful load.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public final class TypefaceCache {
    private static HashMap<String, Typeface> typefaceCache = new HashMap<>();

    /**
     * A failed load returns null and stores nothing, so the next call retries; entries are never
     * removed.
     */
    public static Typeface loadTypeface(String assetPath, Context context) {
        Typeface typeface = typefaceCache.get(assetPath);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
                typefaceCache.put(assetPath, typeface);
                return typeface;
            } catch (Exception e) {
                return null;
            }
        }
        return typeface;
    }
}
