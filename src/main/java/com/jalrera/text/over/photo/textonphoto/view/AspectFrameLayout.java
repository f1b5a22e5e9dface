package com.jalrera.text.over.photo.textonphoto.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * FrameLayout that takes the largest size of the given width/height ratio that fits the space it
 * is offered. A ratio of 0 or less leaves the measure as FrameLayout makes it.
 */
public class AspectFrameLayout extends FrameLayout {
    private double aspectRatio = -1.0;

    public AspectFrameLayout(Context context) {
        super(context);
    }

    public AspectFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(double widthOverHeight) {
        if (widthOverHeight != aspectRatio) {
            aspectRatio = widthOverHeight;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio > 0) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            int height = View.MeasureSpec.getSize(heightMeasureSpec);
            if (width > height * aspectRatio) {
                width = (int) (height * aspectRatio + 0.5);
            } else {
                height = (int) (width / aspectRatio + 0.5);
            }
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
