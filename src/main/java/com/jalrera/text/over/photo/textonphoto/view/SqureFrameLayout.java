/*
 * The three constructors pass straight to FrameLayout, for creation in code and from XML; only
 * onMeasure changes behaviour.
 */
package com.jalrera.text.over.photo.textonphoto.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout measured square: its height always equals the width it is given.
 */
public class SqureFrameLayout extends FrameLayout {

    public SqureFrameLayout(Context context) {
        super(context);
    }

    public SqureFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SqureFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both dimensions, so an exact width of 300 px also measures
        // the height at exactly 300. The parent's height spec is ignored, so the view can be
        // taller than the space offered.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
