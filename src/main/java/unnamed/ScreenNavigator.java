package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jalrera.text.over.photo.textonphoto.NKPhotoActivity;

public final class ScreenNavigator {

    /**
     * Opens the photo site with the same referral parameters as the profile links.
     */
    public static void openUnsplash(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://unsplash.com/?utm_source=who&utm_medium=referral&utm_campaign=api-credit")));
    }

    public static void openPhoto(Context context) {
        context.startActivity(new Intent(context, NKPhotoActivity.class));
    }
}
