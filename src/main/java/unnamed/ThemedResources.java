package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.AppCompatDrawableManager;

import java.lang.ref.WeakReference;

/**
 * Routes drawable lookups through AppCompatDrawableManager while the context is alive; the context
 * is held weakly so this object does not keep it from being collected.
 */
public final class ThemedResources extends Resources {

    private final WeakReference<Context> contextRef;

    public ThemedResources(Context context, Resources orig) {
        super(orig.getAssets(), orig.getDisplayMetrics(), orig.getConfiguration());
        contextRef = new WeakReference<>(context);
    }

    @Override
    public final Drawable getDrawable(int id) {
        final Context context = contextRef.get();
        Drawable drawable;
        if (context != null) {
            final AppCompatDrawableManager drawableManager = AppCompatDrawableManager.get();
            // The manager loads and tints; falls back to the platform lookup when the manager has
            // nothing for the id.
            Drawable loaded = drawableManager.getDrawable(context, id);
            if (loaded == null) {
                loaded = super.getDrawable(id);
            }
            drawable = loaded;
        } else {
            // Once the context is gone, drawables come back untinted.
            drawable = super.getDrawable(id);
        }
        return drawable;
    }

    /**
     * True only when vector-from-resources is enabled and the API level is 20 (KITKAT_WATCH) or
     * lower.
     */
    public static boolean shouldWrapResources() {
        return AppCompatDelegate.isCompatVectorFromResourcesEnabled()
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH;
    }
}
