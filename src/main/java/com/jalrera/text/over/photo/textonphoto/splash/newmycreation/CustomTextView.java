/*
 * A text view whose three constructors each set its typeface to the font that TypefaceCache loads
 * from the asset path fonts/Roboto-Condensed.ttf.
 */
package com.jalrera.text.over.photo.textonphoto.splash.newmycreation;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.TypefaceCache;

public class CustomTextView extends TextView {

    public CustomTextView(Context context) {
        super(context);
        applyTypeface(context);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTypeface(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface(context);
    }

    /**
     * Runs after super in every constructor, so this font replaces any typeface that XML
     * attributes or styles applied during super.
     */
    private void applyTypeface(Context context) {
        Typeface typeface = TypefaceCache.loadTypeface("fonts/Roboto-Condensed.ttf", context);
        setTypeface(typeface);
    }
}
