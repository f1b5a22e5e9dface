/*
 * Holds the ImageLoader that an ImagePageFragment calls to fill its page.
 */
package unnamed;

public final class PageItem {
    public ImageLoader imageLoader;
}
