/*
 * Draws a styled overlay by handing all of its state to CanvasOverlayDrawer on every onDraw.
 * Callers use setters to supply a source bitmap with a scale, two candidate images, and a style,
 * colour, alpha, angle and guide settings. None of these setters requests a redraw. When no text
 * area is set, onDraw derives one from the bitmap size and scale, or from a third of the canvas,
 * positions it with TextStyles.computePosition and keeps it for later draws.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import unnamed.CanvasOverlayDrawer;
import unnamed.TextStyles;

public class EditImageView extends View {

    /**
     * Paired with sourceScale; onDraw divides the bitmap's width and height by that scale to size
     * the text area.
     */
    private Bitmap sourceBitmap;
    private Rect textRect;

    private Bitmap normalImage;
    private Bitmap alternateImage;
    /**
     * Chooses which of the two images getImage returns and the drawer receives.
     */
    private boolean useAlternate;

    private int mStyle;
    private int styleColor;
    private int styleAlpha;
    private int textDegree;

    private boolean sampleView;
    /**
     * Stays -1 until setMoveLine is called, and is passed unchanged to the drawer.
     */
    private int moveLine;
    private int sourceScale;

    /**
     * Public so other code can reach them; the same instances go to the drawer on every draw.
     */
    public Rect touchRect;
    public Rect outerRect;
    public Rect innerRect;

    public EditImageView(Context context) {
        super(context);
        init();
    }

    public EditImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mStyle = 0;

        styleColor = Color.BLACK;
        styleAlpha = 0xff;

        normalImage = null;
        alternateImage = null;

        sourceBitmap = null;
        textRect = new Rect();
        sampleView = false;
        useAlternate = false;
        moveLine = -1;

        sourceScale = -1;
        textDegree = 0;

        touchRect = new Rect();
        outerRect = new Rect();
        innerRect = new Rect();
    }

    /**
     * Empties textRect so the next onDraw recomputes the area for the new bitmap.
     */
    public final void setSourceBitmap(Bitmap bitmap, int scale) {
        sourceBitmap = bitmap;
        sourceScale = scale;

        textRect.setEmpty();
    }

    public final void setImages(Bitmap normal, Bitmap alternate) {
        normalImage = normal;
        alternateImage = alternate;
    }

    public final void setTextRect(int left, int top, int right, int bottom) {
        textRect.set(left, top, right, bottom);
    }

    public final void setStyleAndColor(int style, int color, boolean alt) {
        mStyle = style;
        styleColor = color;
        useAlternate = alt;
    }

    public Bitmap getImage() {
        return useAlternate ? alternateImage : normalImage;
    }

    public int getStyle() {
        return mStyle;
    }

    public int getStyleAlpha() {
        return styleAlpha;
    }

    public int getSytleColor() {
        return styleColor;
    }

    public int getTextDegree() {
        return textDegree;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // lay out the text area from the source bitmap when none was set
        if (textRect == null || textRect.isEmpty()) {
            Bitmap bitmap = sourceBitmap;
            int scale = sourceScale;
            Rect rect = new Rect();

            // Without a bitmap, the area defaults to a third of the canvas in each direction.
            if (bitmap == null) {
                rect.set(0, 0, canvas.getWidth() / 3, canvas.getHeight() / 3);
            } else {
                // A canvas 1080 wide, a bitmap 540 wide and a scale of 1080 give a width of 1080 ×
                // 0.5 = 540.
                int mw = (int)(canvas.getWidth() * ((float)bitmap.getWidth() / scale));
                int mh = (int)(canvas.getHeight() * ((float)bitmap.getHeight() / scale));
                rect.set(0, 0, mw,mh);
            }

            Point point = TextStyles.computePosition(mStyle, rect.width(), rect.height(), canvas.getWidth(), canvas.getHeight());
            rect.offset(point.x, point.y);
            // Kept, so later draws reuse this area until setSourceBitmap empties it or setTextRect
            // replaces it.
            textRect = rect;
        }

        CanvasOverlayDrawer.getInstance(getContext()).drawOverlay(canvas, getImage(), mStyle, styleColor, styleAlpha, sourceBitmap, textRect, textDegree, touchRect, outerRect, innerRect, moveLine, sampleView);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Takes the alpha TextStyles gives for the style index, replacing any earlier setStyleAlpha
     * value.
     */
    public void setDefaultAlpha(int index) {
        styleAlpha = TextStyles.alphaForStyle(index);
    }

    /**
     * Only stores the value; the change appears on the next draw the caller triggers.
     */
    public void setMoveLine(int line) {
        if (moveLine != line) {
            moveLine = line;
        }
    }

    public void setSampleView(boolean isSample) {
        sampleView = isSample;
    }

    public void setStyleAlpha(int alpha) {
        styleAlpha = alpha;
    }

    public void setTextDegree(int degree) {
        textDegree = degree;
    }
}
