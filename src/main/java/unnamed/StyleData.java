/*
 * Style settings defaulting to mode 0, opaque black, full alpha, style 0.
 */
package unnamed;

import android.graphics.Color;

public class StyleData {

    public int mode = 0;
    public int color = Color.BLACK;
    public int alpha = 255;
    public int style = 0;

}
