/*
 * Loads one AppCompat drawable twice: once through plain Resources and once through
 * ThemedResources on an activity context. The plain copy has no colour filter. The themed copy
 * carries a SRC_IN PorterDuff filter in the theme's colorControlNormal colour.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.NinePatchDrawable;
import android.support.v7.appcompat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** L5: ThemedResources gets drawables through AppCompat's drawable manager, which tints them. */
@RunWith(RobolectricTestRunner.class)
public class ThemedResourcesTest {

    @Test
    public void getsADrawableTintedWithTheThemesControlColour() {
        // The activity context carries the theme that obtainStyledAttributes needs to resolve
        // colorControlNormal.
        Context context = Robolectric.buildActivity(Activity.class).setup().get();
        int id = R.drawable.abc_textfield_search_default_mtrl_alpha;
        TypedArray attributes = context.obtainStyledAttributes(new int[] {R.attr.colorControlNormal});
        // If the attribute were missing, the default 0 would make the expected tint transparent.
        int controlColour = attributes.getColor(0, 0);
        // The colour is read before recycle, since the array must not be used after it.
        attributes.recycle();

        NinePatchDrawable plain = (NinePatchDrawable) context.getResources().getDrawable(id, null);
        NinePatchDrawable themed =
                (NinePatchDrawable) new ThemedResources(context, context.getResources()).getDrawable(id);

        // The unfiltered plain copy shows that the tint comes from ThemedResources and not from
        // the resource itself.
        assertNull(plain.getPaint().getColorFilter());
        assertEquals(new PorterDuffColorFilter(controlColour, PorterDuff.Mode.SRC_IN),
                themed.getPaint().getColorFilter());
    }
}
