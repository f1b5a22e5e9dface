/*
 * Resolves storage locations. App-private files and cache go to external storage when it is
 * mounted and to internal storage otherwise; font, text and unsplash subfolders are made under the
 * files root on demand, falling back to the root itself when a folder can't be created.
 * getAppFolder instead names a folder after the app under the shared external storage root.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import com.jalrera.text.over.photo.textonphoto.R;

import java.io.File;

public final class StorageUtil {

    public static String firebaseStorageUrl = "gs://your-project-id.appspot.com";


    private static File getFilesRoot(Context context) {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ?
                context.getExternalFilesDir(null)
                : context.getFilesDir();
    }


    public static File getCacheRoot(Context context) {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ?
                context.getExternalCacheDir()
                : context.getCacheDir();
    }

    /**
     * Creates the folder if absent but returns the path whether or not mkdirs succeeded.
     */
    public static File getAppFolder(Context context){
        File file = new File(Environment.getExternalStorageDirectory().toString()
                + "/" +context.getResources().getString(R.string.app_name));
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static File getFontDir(Context context) {
        final File root = getFilesRoot(context);
        final File fontDir = new File(root.getPath() + File.separator + "font");
        // exists() is tested first so mkdirs runs only for a missing folder; either true result
        // returns the subfolder.
        return fontDir.exists() || fontDir.mkdirs() ? fontDir : root;
    }


    public static File getTextDir(Context context) {
        final File root = getFilesRoot(context);
        final File textDir = new File(root.getPath() + File.separator + "text");
        return textDir.exists() || textDir.mkdirs() ? textDir : root;
    }

    public static File getUnsplashDir(Context context) {
        final File root = getFilesRoot(context);
        final File unSplashDir = new File(root.getPath() + File.separator + "unsplash");
        return unSplashDir.exists() || unSplashDir.mkdirs() ? unSplashDir : root;
    }
}
