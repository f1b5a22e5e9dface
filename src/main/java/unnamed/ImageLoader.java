/*
 * Contract for filling an ImageView with a full image or a thumbnail, reporting success through
 * LoadCallback.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageLoader {

    interface LoadCallback {
        void onSuccess();
    }

    void loadImage(ImageView imageView, LoadCallback loadCallback);

    void loadThumbnail(ImageView imageView, LoadCallback loadCallback);
}
