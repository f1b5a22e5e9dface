package unnamed;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide request options.
 */
public class ImageOptions extends RequestOptions {

    private static final int THUMBNAIL_SIZE = 256;

    /**
     * A small, centre-cropped image for grid cells.
     */
    public ImageOptions forThumbnail() {
        return (ImageOptions) override(THUMBNAIL_SIZE).centerCrop();
    }
}
