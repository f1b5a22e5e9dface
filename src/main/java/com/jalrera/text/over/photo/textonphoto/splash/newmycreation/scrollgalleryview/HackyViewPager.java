/*
 * A ViewPager whose paging swipes can be switched off by setting locked, either through setLocked
 * or the public field. Both touch overrides check the flag first. An IllegalArgumentException from
 * the base intercept is printed and treated as "not intercepted".
 */
package com.jalrera.text.over.photo.textonphoto.splash.newmycreation.scrollgalleryview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HackyViewPager extends ViewPager {
    public boolean locked;

    public HackyViewPager(Context context) {
        super(context);
        locked = false;
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        locked = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (!locked) {
            try {
                // If the exception is thrown, execution falls through to return false, so the
                // event goes on to the child view instead of crashing the touch dispatch.
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Swiping between pages is disabled while locked
        return !locked && super.onTouchEvent(event);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
