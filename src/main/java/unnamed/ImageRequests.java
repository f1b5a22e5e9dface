package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Image loading through Glide: with(context).load(path, URL, file or resource id), optionally
 * apply(ImageOptions), then into(imageView).
 */
public final class ImageRequests {

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
