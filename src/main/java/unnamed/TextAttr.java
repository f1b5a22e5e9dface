/*
 * Holds the styling for one block of overlay text, covering font name, alignment, color and alpha,
 * size, position, rotation, spacing and shadow, and pushes it onto a TextView. Getters and setters
 * only read and write the fields; applyTo does the work, and apply is applyTo with the stored size
 * and no translation. Subclasses add the text itself and per-type flags.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class TextAttr {

    protected String  font = "Default";
    /**
     * 0 start, 1 center, 2 end; any other value leaves the view's gravity as it was.
     */
    protected int     align = 1;
    /**
     * Supplies RGB only; alpha is kept apart and combined when applied.
     */
    protected int     color = Color.WHITE;
    protected int     alpha = 255;
    /**
     * Size in sp.
     */
    protected int     size = 20;
    /**
     * Pixel offsets applied as translation, and only when applyTo is asked to transform.
     */
    protected int     posX = 0;
    protected int     posY = 0;
    /**
     * Rotation in degrees.
     */
    protected int     degree = 0;

    protected int shadowColor = Color.BLACK;
    /**
     * Multiplier on line height, with no extra spacing added.
     */
    protected float lineSpacing = 1.0f;
    protected float letterSpacing = 0.0f;
    /**
     * A radius of 0 makes TextView remove the shadow layer.
     */
    protected float shadowRadius = 1.0f;
    protected float shadowX = 0.0f;
    protected float shadowY = 0.0f;
    /**
     * maxSize above zero overrides the stored size; zero or negative uses size. Rotation, color,
     * shadow, spacing and alignment are applied on every call, translation only when
     * transformRequired is true.
     */
    public final void applyTo(TextView textView, int maxSize, boolean transformRequired) {
        textView.setTypeface(FontManager.getTypeface(textView.getContext(), font));

        if(maxSize>0){
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,  maxSize);
        }else{
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,  size);
        }

        if(transformRequired) {
            textView.setTranslationX(posX);
            textView.setTranslationY(posY);
        }

        // Alpha replaces the color's top byte: alpha 128 with red 0xFFFF0000 gives 0x80FF0000.
        // Only alpha's low 8 bits survive the shift, so 256 acts as 0.
        textView.setTextColor((alpha << 24) | (color & 0xFFFFFF));
        textView.setShadowLayer(shadowRadius, shadowX, shadowY, shadowColor);
        textView.setLineSpacing(0, lineSpacing);
        textView.setRotation(degree);

		// setLetterSpacing exists only from API 21, so older devices keep their default spacing.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			textView.setLetterSpacing(letterSpacing);

        if (align == 0) {
			textView.setGravity(Gravity.START);
		} else if (align == 1) {
			textView.setGravity(Gravity.CENTER);
        } else if (align == 2) {
			textView.setGravity(Gravity.END);
        }
    }
    public final void setDegree(final int degree) {
        this.degree = degree;
    }
    public final void setShadowColor(final int shadowColor) {
        this.shadowColor = shadowColor;
    }
    public final void apply(TextView textView) {
        applyTo(textView, -1, false);
    }
    public final void setLineSpacing(final float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }
    public final void setLetterSpacing(final float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }
    public final void setShadowRadius(final float shadowRadius) {
        this.shadowRadius = shadowRadius;
    }
    public final String getFont() {
        return font;
    }
    public final int getAlign() {
        return align;
    }
    public final int getDegree() {
        return degree;
    }
    public final float getLineSpacing() {
        return lineSpacing;
    }
    public final float getLetterSpacing() {
        return letterSpacing;
    }
    public final int getShadowColor() {
        return shadowColor;
    }
    public final float getShadowRadius() {
        return shadowRadius;
    }
    public final float getShadowX() {
        return shadowX;
    }
    public final void setShadowX(final float shadowX) {
        this.shadowX = shadowX;
    }
    public final void setShadowY(final float shadowY) {
        this.shadowY = shadowY;
    }
    public final int getAlpha() {
        return alpha;
    }
    public final int getColor() {
        return color;
    }
    public final int getSize() {
        return size;
    }
    public final int getX() {
        return posX;
    }
    public final int getY() {
        return posY;
    }
    public final void setAlign(final int align) {
        this.align = align;
    }
    public final void setAlpha(final int alpha) {
        this.alpha = alpha;
    }
    public final void setColor(final int color) {
        this.color = color;
    }
    public final void setFont(final String font) {
        this.font = font;
    }
    public final void setSize(final int size) {
        this.size = size;
    }
    public final void setX(final int x) {
        this.posX = x;
    }
    public final void setY(final int y) {
        this.posY = y;
    }

	@Override
	public String toString() {
		return "TextAttr{" +
				"font='" + font + '\'' +
				", align=" + align +
				", color=" + color +
				", alpha=" + alpha +
				", size=" + size +
				", x=" + posX +
				", y=" + posY +
				", degree=" + degree +
				", linespacing=" + lineSpacing +
				", letterspacing=" + letterSpacing +
				", shadowcolor=" + shadowColor +
				", shadowradius=" + shadowRadius +
				", shadowx=" + shadowX +
				", shadowy=" + shadowY +
				'}';
	}
}
