package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class ContentViewUtil {

    /**
     * The view the activity set as its content.
     */
    public static View getRootView(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }
}
