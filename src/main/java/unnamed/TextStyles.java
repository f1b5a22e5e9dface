/*
 * Static tables and helpers for text styles: two ordered style-id lists for the menus, text
 * placement inside a container by style id, a default alpha per style, and stroke widths scaled to
 * the canvas. Placement gaps are 1/24 of the container side. Stroke widths scale linearly from a
 * 720-pixel reference on the canvas's longer side.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;

public final class TextStyles {


    /**
     * Order decides menu pages, three ids per page; used when the background or mask bitmap is
     * missing.
     */
    public static int[] basicStyleIds = new int[] {
            0,
            1,
            2,
            6,
            7,
            9,
            10,
            11, 12, 13, 14,
            15, 16, 17, 18,
            19, 20, 21, 22,
            8,
            23, 24, 25, 26,
    };

    /**
     * Superset of the basic list that adds ids 3 to 5 and 27 to 34, the ids computePosition places
     * off-centre.
     */
    public static int[] allStyleIds = new int[] {
            0,
            1,
            2,
            3,
            4,
            5,
            34,
            32, 28, 30,
            27, 31, 29,
            33,
            6,
            7,
            9,
            10,
            11, 12, 13, 14,
            15, 16, 17, 18,
            19, 20, 21, 22,
            8,
            23, 24, 25, 26,
    };

    /**
     * Distance from the edge: text that fits with margins is centred within its half, otherwise
     * the margin is used. With containerWidth 720 the margin is 30; width 200 gives 260 < 360, so
     * (360 − 200)/2 = 80; width 320 gives 30.
     */
    public static int horizontalOffset(int width, int containerWidth) {
        int offset_width = containerWidth / 24;
        return (width + 2 * offset_width < containerWidth / 2) ?
                (containerWidth / 2 - width) / 2 : offset_width;
    }

    private static int verticalOffset(int height, int containerHeight) {
        int offset_height = containerHeight / 24;
        return (height + 2 * offset_height < containerHeight / 2) ?
                (containerHeight / 2 - height) / 2 : offset_height;
    }

    /**
     * Same 1/24 fraction used for the placement margins.
     */
    public static int margin(int side) {
        return side / 24;
    }

    /**
     * Returns the text's top-left corner: 27/28 at the left middle, 29/30 at the right middle,
     * 31/32 at the top centre, 33/34 at the bottom centre, and any other id centred. Example: a
     * 720×1280 container with 200×100 text and style 29 gives x = 720 − (80 + 200) = 440, y = 640
     * − 50 = 590.
     */
    public static Point computePosition(int styleId, int textWidth, int textHeight,
                                        int containerWidth, int containerHeight) {
        int x, y;

        switch (styleId) {
            case 27:
            case 28:
                x = horizontalOffset(textWidth, containerWidth);
                y = containerHeight / 2 - textHeight / 2;
                break;

            case 29:
            case 30:
                x = containerWidth - (horizontalOffset(textWidth, containerWidth) + textWidth);
                y = containerHeight / 2 - textHeight / 2;
                break;

            case 31:
            case 32:
                x = containerWidth / 2 - textWidth / 2;
                y = verticalOffset(textHeight, containerHeight);
                break;

            case 33:
            case 34:
                x = containerWidth / 2 - textWidth / 2;
                y = containerHeight - (verticalOffset(textHeight, containerHeight) + textHeight);
                break;

            default:
                x = containerWidth / 2 - textWidth / 2;
                y = containerHeight / 2 - textHeight / 2;
                break;
        }

        Point point = new Point();
        point.set(x, y);
        return point;

    }

    /**
     * Default alpha on a 0 to 255 scale: 48, 128 or 192 for the listed ids, and 255 for every
     * other id.
     */
    public static int alphaForStyle(int styleId) {
        switch (styleId) {
            case 1:
            case 2:
                return 48;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 27:
            case 29:
            case 31:
            case 33:
                return 128;
            case 28:
            case 30:
            case 32:
            case 34:
                return 192;
        }
        return 0xff;
    }

    /**
     * Example: a 1080×1920 canvas gives a longer side of 1920, so 6 × 1920/720 = 16.
     */
    public static float stroke6Scale(Canvas canvas) {
        int dim = canvas.getWidth() > canvas.getHeight() ? canvas.getWidth() : canvas.getHeight();
        return (dim != 720) ? (6f * dim / 720f) : 6f;
    }

    /**
     * Same scaling from 8 at 720 pixels.
     */
    public static float stroke8Scale(Canvas canvas) {
        int dim = canvas.getWidth() > canvas.getHeight() ? canvas.getWidth() : canvas.getHeight();
        return (dim != 720) ? (8f * dim / 720f) : 8f;
    }

    /**
     * Same scaling from 4 at 720 pixels.
     */
    public static float stroke4Scale(Canvas canvas) {
        int dim = canvas.getWidth() > canvas.getHeight() ? canvas.getWidth() : canvas.getHeight();
        return (dim != 720) ? (4f * dim / 720f) : 4f;
    }

}
