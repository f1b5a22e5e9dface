/*
 * Paints one editing frame onto a Canvas. The frame has a base color, a stretched background
 * bitmap, a shape chosen by backgroundStyle around an overlay rectangle, the overlay bitmap, and
 * optional guides chosen by guideType. One shared instance keeps its Paint objects and the scratch
 * rectangles canvasRect, shapeRect and bitmapRect across calls, and drawOverlay overwrites them in
 * a fixed order. canvasRect is set from the canvas first, and only then do adjustRect and
 * drawAlignLines read it. Paint colors, stroke widths and shaders are set again before each use,
 * since earlier calls leave them changed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import com.jalrera.text.over.photo.textonphoto.R;

public final class CanvasOverlayDrawer {

    /**
     * Created by the first getInstance call. Later calls reuse it and ignore their context, so
     * padding always comes from the first context's resources.
     */
    private static CanvasOverlayDrawer instance = null;

    /**
     * fillPaint and strokePaint draw the style shapes. gradientPaint carries the shader of the
     * gradient styles, and guidePaint draws the grid and marks. overlayBitmapPaint is used only
     * when the overlay bitmap is drawn rotated, so only that path is antialiased.
     */
    private Paint fillPaint, strokePaint, gradientPaint, guidePaint, overlayBitmapPaint;
    /**
     * Scratch rectangles reused on every call; shapeRect is rewritten by adjustRect or by the
     * style case before each shape is drawn.
     */
    private Rect bitmapRect;
    private Rect canvasRect;
    private Rect shapeRect;
    private Matrix mMatrix;

    /**
     * Inset in pixels from the edittext_padding dimension, used to shorten the lines of styles 17
     * to 22.
     */
    int padding;

    private CanvasOverlayDrawer(Context context){
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);

        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);

        guidePaint = new Paint();
        guidePaint.setColor(Color.RED);

        overlayBitmapPaint = new Paint();
        overlayBitmapPaint.setAntiAlias(true);

        bitmapRect = new Rect();
        canvasRect = new Rect();
        shapeRect = new Rect();
        mMatrix = new Matrix();

        padding = context.getResources().getDimensionPixelSize(R.dimen.edittext_padding);
    }

    public static CanvasOverlayDrawer getInstance(Context context) {
        if(instance == null)
            instance = new CanvasOverlayDrawer(context);
        return instance;
    }

    /**
     * Returns the axis-aligned bounding box of r after turning it by degree about its own center,
     * as a new RectF, leaving r unchanged. A 100x50 rectangle turned 90 degrees gives a 50x100 box
     * with the same center; at 45 degrees it gives a box about 106x106.
     */
    private RectF rotateRect(Rect r, int degree) {
        RectF rotated = new RectF();
        RectF org = new RectF(r);
        Matrix m = new Matrix();
        m.setRotate(degree, r.centerX(), r.centerY());
        m.mapRect(rotated, org);
        return rotated;
    }

    /**
     * Leaves a square around r in shapeRect. Its side starts from r's longer side, grows by
     * margin times count on every side, and is at least a third of the canvas's longer side.
     * Reads canvasRect, so it must run after drawOverlay sets it.
     */
    private void adjustRect(Canvas canvas, Rect r, int count) {
        int shortSide = canvas.getWidth() < canvas.getHeight() ? canvas.getWidth() : canvas.getHeight();
        int longSide = canvas.getWidth() > canvas.getHeight() ? canvas.getWidth() : canvas.getHeight();
        // Uses TextStyles.margin with the same input drawOverlay gives it, so shapes sized here
        // use the same margin as the rest of the frame.
        int margin = TextStyles.margin(shortSide);
        int minSide = longSide / 3;

        shapeRect.set(r);
        // Squares the rect by growing its shorter side: 200x100 gives inset(0, -50) and becomes
        // 200x200. An odd difference truncates toward zero, so 201x100 becomes 201x200.
        if(shapeRect.width() > shapeRect.height())
            shapeRect.inset(0, (shapeRect.height() - shapeRect.width()) / 2);
        else
            shapeRect.inset((shapeRect.width() - shapeRect.height()) / 2, 0);
        // A negative inset grows the rect: each edge moves out by margin times count, so the side
        // grows by twice that, e.g. margin 20 and count 2 add 80.
        shapeRect.inset(-margin * count, -margin * count);

        // On a 1080x1920 canvas minSide is 640, so a 220 side grows by 210 each way. The clamp
        // branch fills the canvas less a margin, which is square only on a square canvas.
        if(shapeRect.width() < minSide)
            shapeRect.inset(-(minSide - shapeRect.width()) / 2, -(minSide - shapeRect.width()) / 2);
        else if(shapeRect.width() > canvasRect.width() - margin)
            shapeRect.set(margin, margin, canvasRect.width() - margin, canvasRect.height() - margin);
    }

    /**
     * Marks alignment of r against s. Centers within 10 px horizontally draw the vertical center
     * line of canvasRect, and centers within 10 px vertically draw the horizontal one, so both can
     * show. The lines always pass through canvasRect's center; every caller here passes canvasRect
     * as s. A null r or s draws nothing.
     */
    private void drawAlignLines(Canvas canvas, Rect r, Rect s, Paint paint) {
        if(r != null && s != null) {
            if(Math.abs(r.centerX() - s.centerX()) < 10)
                canvas.drawLine(canvasRect.centerX(), 0, canvasRect.centerX(), canvasRect.height(), paint);
            if(Math.abs(r.centerY() - s.centerY()) < 10)
                canvas.drawLine(0, canvasRect.centerY(), canvasRect.width(), canvasRect.centerY(), paint);
        }
    }

    /**
     * Draws the frame in layers: base color, background bitmap, style shape, overlay bitmap, then
     * guides. The shape and overlay bitmap need a non-null, non-empty overlayRect, while the
     * guides do not. overlayRotation is in degrees about overlayRect's center. The order rects are
     * read only for the alignment marks of guideType 2, 3 and 5.
     */
    public final void drawOverlay(Canvas canvas,
                            Bitmap backgroundBitmap, int backgroundStyle, int backgroundColor, int backgroundAlpha,
                            Bitmap overlayBitmap, Rect overlayRect, int overlayRotation,
                            Rect order0Rect, Rect order1Rect, Rect order2Rect,
                            int guideType, boolean sampleView) {

        // A null canvas draws nothing and leaves the scratch rects as they were.
        if(canvas == null)
            return;

        // The local copy shadows the field, so sampleView drops the inset for this call only.
        int padding = sampleView ? 0 : this.padding;

        // Shows under a transparent bitmap and colors the shapes drawn when there is no background
        // bitmap. Grey replaces white when the chosen color is white, so those shapes still differ
        // from the white fill.
        int baseColor = backgroundColor == Color.WHITE ? 0xffa0a0a0 : Color.WHITE;
        canvas.drawColor(baseColor);
        // Must be set before any adjustRect or drawAlignLines call, since both read canvasRect.
        canvasRect.set(0, 0, canvas.getWidth(), canvas.getHeight());
        int shortSide = canvas.getWidth() < canvas.getHeight() ? canvas.getWidth() : canvas.getHeight();
        int margin = TextStyles.margin(shortSide);

        if(backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            bitmapRect.set(0, 0, backgroundBitmap.getWidth(), backgroundBitmap.getHeight());
            // The whole bitmap is scaled onto the whole canvas, so a bitmap of another aspect
            // ratio is stretched.
            canvas.drawBitmap(backgroundBitmap, bitmapRect, canvasRect, null);
            new StringBuilder("bitmap ").append(bitmapRect.toShortString()).append("canvas ").append(canvasRect.toShortString());
        }

        if(overlayRect != null && !overlayRect.isEmpty()) {
            // All four colors keep backgroundColor's RGB and differ only in alpha. color05 takes
            // backgroundAlpha, which must lie in 0 to 255 because higher bits shift out. color30
            // uses 0xf0, color75 0xe0 and color00 0. With alpha 0x80 and color 0xff336699, color05
            // is 0x80336699.
            int color05 = (backgroundAlpha << 24) | (backgroundColor & 0xffffff);
            int color30 = (0xf0000000) | (backgroundColor & 0xffffff);
            int color75 = (0xe0000000) | (backgroundColor & 0xffffff);
            int color00 = (backgroundColor & 0xffffff);

            // find optimal stroke width
            float ls = TextStyles.stroke4Scale(canvas);
            // ls is the main stroke width, ms is the second stroke of styles 13, 14, 25 and 26,
            // and ts is added to the spacing between doubled strokes.
            float ms = TextStyles.stroke8Scale(canvas);
            float ts = TextStyles.stroke6Scale(canvas);

            mMatrix.reset();

            // Default shape color. Styles without a background bitmap fill the canvas and then
            // switch to baseColor.
            fillPaint.setColor(color05);
            strokePaint.setColor(color05);
            // Values outside 0 to 34 draw no shape, but the overlay bitmap after the switch is
            // still drawn.
            switch (backgroundStyle) {
                case 0: // fill, or nothing over a background bitmap
                    // Without a bitmap, style 0 is a solid fill. With one, the bitmap shows as it is.
                    if (backgroundBitmap == null) {
                        fillPaint.setColor(backgroundColor);
                        canvas.drawRect(canvasRect, fillPaint);
                    }
                    break;

                case 1: // radial gradient, transparent center
                    // Radial gradient centered on the canvas, running from color05 at the center
                    // to color30 at a radius scaled from the longer side. CLAMP paints color30
                    // beyond that radius. The shader stays on gradientPaint until a later gradient
                    // style replaces it.
                    gradientPaint.setShader(new RadialGradient(canvas.getWidth() / 2, canvas.getHeight() / 2,
                            0.7071f * (canvas.getWidth() > canvas.getHeight() ? canvas.getWidth() : canvas.getHeight()),
                            color05, color30, Shader.TileMode.CLAMP));
                    canvas.drawRect(canvasRect, gradientPaint);
                    break;

                case 2: // radial gradient, opaque center
                    // Same geometry as style 1, with color75 at the center and color05 at the
                    // edge.
                    gradientPaint.setShader(new RadialGradient(canvas.getWidth() / 2, canvas.getHeight() / 2,
                            0.7071f * (canvas.getWidth() > canvas.getHeight() ? canvas.getWidth() : canvas.getHeight()),
                            color75, color05, Shader.TileMode.CLAMP));
                    canvas.drawRect(canvasRect, gradientPaint);
                    break;

                case 3: // flat
                    fillPaint.setColor(color05);
                    canvas.drawRect(canvasRect, fillPaint);
                    break;

                case 4: // horizontal band
                    fillPaint.setColor(color05);
                    // A 100 px tall overlay with margin 10 becomes 120 px. On a 1920 tall
                    // canvas the 640 minimum then adds 260 above and below.
                    shapeRect.set(0, overlayRect.top, canvasRect.right, overlayRect.bottom);

                    shapeRect.inset(0, -margin);
                    int minBandHeight = canvas.getHeight() / 3;
                    if(shapeRect.height() < minBandHeight)
                        shapeRect.inset(0, -(minBandHeight - shapeRect.height()) / 2);
                    canvas.drawRect(shapeRect, fillPaint);
                    break;

                case 5: // vertical band
                    fillPaint.setColor(color05);
                    // Vertical counterpart of style 4: full height over the overlay's horizontal
                    // span, widened by one margin each side and then to at least a third of the
                    // canvas width, 360 px on a 1080 wide canvas.
                    shapeRect.set(overlayRect.left, 0, overlayRect.right, canvasRect.bottom);

                    shapeRect.inset(-margin, 0);
                    int minBandWidth = canvas.getWidth() / 3;
                    if(shapeRect.width() < minBandWidth)
                        shapeRect.inset(-(minBandWidth - shapeRect.width()) / 2, 0);
                    canvas.drawRect(shapeRect, fillPaint);
                    break;

                case 6: // flat rounded square
                case 7: // flat square
                    // without a background bitmap, fill the canvas with the color and draw the shape in the base color
                    if (backgroundBitmap == null) {
                        fillPaint.setColor(backgroundColor);
                        canvas.drawRect(canvasRect, fillPaint);
                        fillPaint.setColor(baseColor);
                    }
                    // Count 1 leaves one margin around the squared overlay. The shape is color05
                    // over a background bitmap, or baseColor over the solid fill.
                    adjustRect(canvas, overlayRect, 1);
                    // The rounded corners use margin as their radius.
                    if (backgroundStyle == 6)
                        canvas.drawRoundRect(new RectF(shapeRect), margin, margin, fillPaint);
                    else
                        canvas.drawRect(shapeRect, fillPaint);
                    break;

                case 8: // flat circle
                    if (backgroundBitmap == null) {
                        fillPaint.setColor(backgroundColor);
                        canvas.drawRect(canvasRect, fillPaint);
                        fillPaint.setColor(baseColor);
                    }
                    adjustRect(canvas, overlayRect, 2);
                    // The circle's diameter is shapeRect's width alone. Count 2 leaves two margins
                    // between the overlay's square and the circle's bounds.
                    canvas.drawCircle(shapeRect.centerX(), shapeRect.centerY(), shapeRect.width() / 2, fillPaint);
                    break;

                case 9:     // ------- 9 ~ 16 line only rectangle style
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:    // ------- style 2 rectangle

                    // Over the solid fill the outline turns baseColor; over a bitmap it keeps
                    // color05.
                    if (backgroundBitmap == null) {
                        fillPaint.setColor(backgroundColor);
                        canvas.drawRect(canvasRect, fillPaint);
                        strokePaint.setColor(baseColor);
                    }
                    // Reset on every call because styles 13, 14, 25 and 26 leave strokePaint at
                    // width ms.
                    strokePaint.setStrokeWidth(ls);

                    adjustRect(canvas, overlayRect, 1);
                    switch (backgroundStyle) {
                        case 9: // round rect
                            canvas.drawRoundRect(new RectF(shapeRect), margin, margin, strokePaint);
                            break;

                        case 10: // rect
                            canvas.drawRect(shapeRect, strokePaint);
                            break;

                        case 11: // double rect
                            canvas.drawRect(shapeRect, strokePaint);
                            // The second rect is ls + ts larger on every edge, so the stroke
                            // centers are that far apart; ls 4 and ts 6 give 10 px, truncated to
                            // int.
                            int linewidth11 = (int) (ls + ts);
                            shapeRect.inset(-linewidth11, -linewidth11);
                            canvas.drawRect(shapeRect, strokePaint);
                            break;

                        case 12: // two diagonally offset rects
                            // Shifts back half the offset and draws, then moves the whole offset
                            // forward and draws again. The two copies sit margin12/2 either side
                            // of the adjusted rect; with margin12 10 they are 10 px apart on each
                            // axis.
                            int margin12 = (int) (ls + ts);
                            // draw rectangle
                            shapeRect.offset(-margin12/2, -margin12/2);
                            canvas.drawRect(shapeRect, strokePaint);
                            shapeRect.offset(margin12, margin12);
                            canvas.drawRect(shapeRect, strokePaint);
                            break;

                        case 13: // inner duplicate rect
                            canvas.drawRect(shapeRect, strokePaint);
                            // change line width
                            strokePaint.setStrokeWidth(ms);
                            // shrink rectangle
                            int margin13 = (int) (ls / 2 + ms / 2 + ts);
                            // The inset is half of each stroke plus ts, leaving a ts gap between
                            // the strokes' edges; ls 4, ms 8 and ts 6 give 2 + 4 + 6 = 12.
                            shapeRect.inset(margin13, margin13);
                            canvas.drawRect(shapeRect, strokePaint);
                            break;

                        case 14: // outer duplicate rect
                            canvas.drawRect(shapeRect, strokePaint);
                            // change line width
                            strokePaint.setStrokeWidth(ms);
                            // expand rectangle
                            int margin14 = (int) (ls / 2 + ms / 2 + ts);
                            // Same spacing as style 13, applied outward.
                            shapeRect.inset(-margin14, -margin14);
                            canvas.drawRect(shapeRect, strokePaint);
                            break;

                        case 15: // rectangle with line top
                            canvas.drawRect(shapeRect, strokePaint);
                            // The line sits ls + ts above the top edge. It reaches ls/2 past each
                            // side, so it spans the outer edges of the rect's stroke.
                            int linewidth15 = (int) (ls + ts);
                            //top
                            canvas.drawLine(shapeRect.left - ls / 2, shapeRect.top - linewidth15, shapeRect.right + ls / 2, shapeRect.top - linewidth15, strokePaint);
                            break;

                        case 16: // rectangle with line below
                            canvas.drawRect(shapeRect, strokePaint);
                            // Mirror of style 15, placed ls + ts below the bottom edge.
                            int linewidth16 = (int) (ls + ts);
                            //bottom
                            canvas.drawLine(shapeRect.left - ls / 2, shapeRect.bottom + linewidth16, shapeRect.right + ls / 2, shapeRect.bottom + linewidth16, strokePaint);
                            break;
                    }
                    break;

                case 17:    // ------- 17 ~ 22 line only line style
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:    // ------- style 3 line

                    if (backgroundBitmap == null) {         // if there is no background, draw the lines in the base color
                        fillPaint.setColor(backgroundColor);
                        canvas.drawRect(canvasRect, fillPaint);
                        strokePaint.setColor(baseColor);
                    }
                    strokePaint.setStrokeWidth(ls);

                    // Line styles follow the overlay's own extent, not adjustRect. A rotated
                    // overlay uses its axis-aligned bounding box, with the coordinates truncated
                    // to int.
                    if (overlayRotation == 0)
                        shapeRect.set(overlayRect);
                    else {
                        RectF rotated = rotateRect(overlayRect, overlayRotation);      // rotate the rectangle
                        shapeRect.set((int) rotated.left, (int) rotated.top, (int) rotated.right, (int) rotated.bottom);
                    }

                    switch (backgroundStyle) {
                        case 17:    // bottom
                            // padding shortens the line at both ends, and half a margin moves
                            // it out from overlayRect.
                            shapeRect.inset(padding, -margin / 2);
                            // Horizontal lines reach ls/2 past each end; the vertical lines of
                            // styles 19 to 21 are not extended.
                            canvas.drawLine(shapeRect.left - ls / 2, shapeRect.bottom, shapeRect.right + ls / 2, shapeRect.bottom, strokePaint);
                            break;

                        case 18:    // top
                            shapeRect.inset(padding, -margin / 2);
                            canvas.drawLine(shapeRect.left - ls / 2, shapeRect.top, shapeRect.right + ls / 2, shapeRect.top, strokePaint);
                            break;

                        case 19:
                            // Vertical lines sit half a margin outside the left or right edge
                            // and are shortened by padding at top and bottom.
                            shapeRect.inset(-margin / 2, padding);
                            canvas.drawLine(shapeRect.left, shapeRect.top, shapeRect.left, shapeRect.bottom, strokePaint);
                            break;

                        // Right edge only.
                        case 20:
                            shapeRect.inset(-margin / 2, padding);
                            canvas.drawLine(shapeRect.right, shapeRect.top, shapeRect.right, shapeRect.bottom, strokePaint);
                            break;

                        // Both left and right edges.
                        case 21:
                            shapeRect.inset(-margin / 2, padding);
                            canvas.drawLine(shapeRect.right, shapeRect.top, shapeRect.right, shapeRect.bottom, strokePaint);
                            canvas.drawLine(shapeRect.left, shapeRect.top, shapeRect.left, shapeRect.bottom, strokePaint);
                            break;

                        // Both top and bottom edges, drawn as in styles 17 and 18.
                        case 22:
                            shapeRect.inset(padding, -margin / 2);
                            canvas.drawLine(shapeRect.left - ls / 2, shapeRect.bottom, shapeRect.right + ls / 2, shapeRect.bottom, strokePaint);
                            canvas.drawLine(shapeRect.left - ls / 2, shapeRect.top, shapeRect.right + ls / 2, shapeRect.top, strokePaint);
                            break;
                    }
                    break;

                case 23:    // ------- 23 ~ 26 line only circle style
                case 24:
                case 25:
                case 26:    // ------- style 4 circle

                    if (backgroundBitmap == null) {         // if there is no background, draw the circles in the base color
                        fillPaint.setColor(backgroundColor);
                        canvas.drawRect(canvasRect, fillPaint);
                        strokePaint.setColor(baseColor);
                    }
                    strokePaint.setStrokeWidth(ls);

                    // Count 2 as in style 8. Every circle here is centered on the squared overlay
                    // and differs only in radius.
                    adjustRect(canvas, overlayRect, 2);
                    switch (backgroundStyle) {
                        case 23:
                            canvas.drawCircle(shapeRect.centerX(), shapeRect.centerY(), shapeRect.width() / 2, strokePaint);
                            break;

                        case 24:
                            canvas.drawCircle(shapeRect.centerX(), shapeRect.centerY(), shapeRect.width() / 2, strokePaint);
                            int linewidth24 = (int) (ls + ts);
                            shapeRect.inset(-linewidth24, -linewidth24);
                            // Insetting both sides by -linewidth24 widens the rect by twice that,
                            // so the outer circle's radius is linewidth24 larger.
                            canvas.drawCircle(shapeRect.centerX(), shapeRect.centerY(), shapeRect.width() / 2, strokePaint);
                            break;

                        case 25:
                            canvas.drawCircle(shapeRect.centerX(), shapeRect.centerY(), shapeRect.width() / 2, strokePaint);
                            // change line width
                            strokePaint.setStrokeWidth(ms);
                            // shrink rectangle
                            int margin25 = (int) (ls / 2 + ms / 2 + ts);
                            // The inner circle's radius shrinks by margin25, which leaves a ts gap
                            // between the two strokes as in style 13.
                            shapeRect.inset(margin25, margin25);
                            canvas.drawCircle(shapeRect.centerX(), shapeRect.centerY(), shapeRect.width() / 2, strokePaint);
                            break;

                        case 26:
                            canvas.drawCircle(shapeRect.centerX(), shapeRect.centerY(), shapeRect.width() / 2, strokePaint);
                            // change line width
                            strokePaint.setStrokeWidth(ms);
                            // expand rectangle
                            int margin26 = (int) (ls / 2 + ms / 2 + ts);
                            // Outward counterpart of style 25.
                            shapeRect.inset(-margin26, -margin26);
                            canvas.drawCircle(shapeRect.centerX(), shapeRect.centerY(), shapeRect.width() / 2, strokePaint);
                            break;
                    }
                    break;

                case 27: // dual fill left
                    // The band ends where the overlay's left gap repeats past its right edge. Left
                    // 100 and right 400 give a band from 0 to 500, with the overlay centered in
                    // it. It is drawn in color05.
                    shapeRect.set(0, 0, overlayRect.right + overlayRect.left, canvasRect.bottom);
                    canvas.drawRect(shapeRect, fillPaint);
                    break;

                case 28: // dual gradient left
                    // color05 at the left edge fades to the fully transparent color00 at 70% of
                    // the width. CLAMP keeps the rest transparent, and the whole canvas is drawn
                    // through the shader.
                    gradientPaint.setShader(new LinearGradient(0, 0, canvas.getWidth() * 0.7f, 0,
                            color05, color00, Shader.TileMode.CLAMP));
                    canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), gradientPaint);
                    break;

                case 29: // dual fill right
                    // Mirror of style 27. On a 1080 wide canvas, left 600 and right 900 give a
                    // band from 420 to 1080, with 180 px on each side of the overlay.
                    shapeRect.set(overlayRect.left + overlayRect.right - canvasRect.width(), 0, canvasRect.width(), canvasRect.bottom);
                    canvas.drawRect(shapeRect, fillPaint);
                    break;

                case 30: // dual gradient right
                    // Fades from the right edge to transparent at 30% of the width, covering the
                    // right 70%.
                    gradientPaint.setShader(new LinearGradient(canvas.getWidth(), 0, canvas.getWidth() * 0.3f, 0,
                            color05, color00, Shader.TileMode.CLAMP));
                    canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), gradientPaint);
                    break;

                case 31: // dual fill top
                    // Vertical form of style 27: top 200 and bottom 500 give a band from 0 to 700.
                    shapeRect.set(0, 0, canvasRect.width(), overlayRect.top + overlayRect.bottom);
                    canvas.drawRect(shapeRect, fillPaint);
                    break;

                case 32: // dual gradient top
                    // Fades from the top edge to transparent at 70% of the height.
                    gradientPaint.setShader(new LinearGradient(0, 0, 0, canvas.getHeight() * 0.7f,
                            color05, color00, Shader.TileMode.CLAMP));
                    canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), gradientPaint);
                    break;

                case 33: // dual fill bottom
                    // On a 1920 tall canvas, top 1400 and bottom 1700 give a band from 1180 to
                    // 1920.
                    shapeRect.set(0, overlayRect.top + overlayRect.bottom - canvasRect.height(), canvasRect.width(), canvasRect.bottom);
                    canvas.drawRect(shapeRect, fillPaint);
                    break;

                case 34: // dual gradient bottom
                    // Fades from the bottom edge to transparent at 30% of the height.
                    gradientPaint.setShader(new LinearGradient(0, canvas.getHeight(), 0, canvas.getHeight() * 0.3f,
                            color05, color00, Shader.TileMode.CLAMP));
                    canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), gradientPaint);
                    break;
            }

            // Drawn after the shape so it sits on top; a recycled bitmap is skipped.
            if (overlayBitmap != null && !overlayBitmap.isRecycled()) {
                bitmapRect.set(0, 0, overlayBitmap.getWidth(), overlayBitmap.getHeight());
                if (overlayRotation == 0)
                    canvas.drawBitmap(overlayBitmap, bitmapRect, overlayRect, null);
                else {
                    // The canvas turns about the overlay's center, the bitmap goes into the
                    // unrotated overlayRect, and the canvas turns back. Without turning back, the
                    // guides below would be drawn rotated.
                    canvas.rotate(overlayRotation, overlayRect.centerX(), overlayRect.centerY());
                    canvas.drawBitmap(overlayBitmap, bitmapRect, overlayRect, overlayBitmapPaint);
                    canvas.rotate(-overlayRotation, overlayRect.centerX(), overlayRect.centerY());
                }
            }
        }

        // Any negative guideType ends the call before all guides.
        if (guideType < 0)
            return;

        guidePaint.setStyle(Paint.Style.FILL);
        // A translucent black wash over the whole frame, stopping one pixel short of the right
        // edge.
        guidePaint.setColor(0x40000000);

        canvas.drawRect(canvasRect.left, canvasRect.top, canvasRect.right - 1, canvasRect.bottom, guidePaint);

        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setColor(Color.WHITE);
        // The 8 px stroke is centered on the canvas edge, so half of it falls outside and is
        // clipped.
        guidePaint.setStrokeWidth(8f);
        canvas.drawRect(canvasRect.left, canvasRect.top, canvasRect.right, canvasRect.bottom, guidePaint);

        // draw grid
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setColor(0x40ffffff);
        guidePaint.setStrokeWidth(2f);
        // The grid step is a sixteenth of the shorter side. If shortSide is below 16 the step is 0
        // and the loops below never end. On a 1080 wide canvas the lines fall at 540 plus or minus
        // multiples of 67.
        int gridStep = shortSide / 16;
        int i;
        // Each pass draws one line left and one line right of center, stepping outward until both
        // have left the canvas; lines past the edge are clipped. On 1080 wide with step 67 this
        // takes nine passes, the last at -63 and 1143. The loop never draws the center line
        // itself.
        for (int j = i = canvasRect.centerX(); (i > 0) || (j < canvasRect.width()); ) {
            i -= gridStep;
            canvas.drawLine(i, 0, i, canvasRect.height(), guidePaint);
            j += gridStep;
            canvas.drawLine(j, 0, j, canvasRect.height(), guidePaint);
        }
        // Same walk vertically, outward from the center row.
        for (int j = i = canvasRect.centerY(); (i > 0) || (j < canvasRect.height()); ) {
            i = i - gridStep;
            canvas.drawLine(0, i, canvasRect.width(), i, guidePaint);
            j = j + gridStep;
            canvas.drawLine(0, j, canvasRect.width(), j, guidePaint);
        }

        guidePaint.setStrokeWidth(4f);
        // The center cross is drawn over the grid at 4 px, still in the grid's translucent white.
        canvas.drawLine(canvasRect.centerX(), 0, canvasRect.centerX(), canvasRect.height(), guidePaint);
        canvas.drawLine(0, canvasRect.centerY(), canvasRect.width(), canvasRect.centerY(), guidePaint);
        // Alignment marks reuse the 4 px width in translucent red.
        guidePaint.setColor(0x80FF0000);

        // guideType picks whose center is checked: 1 the overlay, 2 order0Rect, 3 order1Rect and 5
        // order2Rect. Other values, 0 and 4 included, add no marks.
        if(guideType == 1) {
            drawAlignLines(canvas, overlayRect, canvasRect, guidePaint);
        } else if(guideType == 2) {
            drawAlignLines(canvas, order0Rect, canvasRect, guidePaint);
        } else if(guideType == 3) {
            drawAlignLines(canvas, order1Rect, canvasRect, guidePaint);
        } else if(guideType == 5) {
            drawAlignLines(canvas, order2Rect, canvasRect, guidePaint);
        }

        // Only guideType 1 with a non-null overlayRect gets the overlay highlight below.
        if (overlayRect == null || guideType != 1)
            return;

        // A rotated overlay is shaded and outlined through its bounding box from rotateRect, which
        // covers more than the turned bitmap.
        if (overlayRotation != 0) {
            RectF rotated = rotateRect(overlayRect, overlayRotation);      // rotate the rectangle
            guidePaint.setStyle(Paint.Style.FILL);
            guidePaint.setColor(0x60000000);
            canvas.drawRect(rotated, guidePaint);

            guidePaint.setStyle(Paint.Style.STROKE);
            guidePaint.setStrokeWidth(2f);
            guidePaint.setColor(0x80000000);
            canvas.drawRect(rotated, guidePaint);
            return;
        }

        // An unrotated overlay is shaded and outlined on its own rect.
        guidePaint.setStyle(Paint.Style.FILL);
        guidePaint.setColor(0x60000000);
        canvas.drawRect(overlayRect, guidePaint);

        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeWidth(2f);
        guidePaint.setColor(0x80000000);
        canvas.drawRect(overlayRect, guidePaint);
    }

}
