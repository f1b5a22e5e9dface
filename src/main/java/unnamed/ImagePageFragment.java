/*
 * Shows one pager page's image in an ImageView that can be made zoomable with PhotoViewAttacher.
 * On creation it restores the pager lock, bitmap and zoom state from saved state. Then, if the
 * adapter supplied a PageItem, it asks that item's loader for the image, and on success the zoom
 * flag in the fragment arguments decides whether zooming is attached.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalrera.text.over.photo.textonphoto.R;
import com.jalrera.text.over.photo.textonphoto.splash.newmycreation.scrollgalleryview.HackyViewPager;

import uk.co.senab.photoview.PhotoViewAttacher;

public final class ImagePageFragment extends Fragment {
    private ImageView backgroundImageView;
    /**
     * Set directly by ImagePagerAdapter rather than stored in the arguments, so a fragment
     * recreated from saved state has none and shows only the saved bitmap.
     */
    PageItem pageItem;
    private HackyViewPager pager;
    private PhotoViewAttacher zoomAttacher;

    /**
     * Attaches zoom only when the bundle's zoom flag is true; it never removes an existing
     * attacher.
     */
    private void restoreZoom(Bundle state) {
        if (state.getBoolean("zoom")) {
            this.zoomAttacher = new PhotoViewAttacher(this.backgroundImageView);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = inflater.inflate(R.layout.image_fragment, container, false);
        this.backgroundImageView = (ImageView) v.findViewById(R.id.backgroundImage);
        // The pager is looked up in the host activity by id, so the activity's layout must contain
        // a HackyViewPager with id viewPager.
        this.pager = (HackyViewPager) getActivity().findViewById(R.id.viewPager);
        if (savedInstanceState != null) {
            this.pager.setLocked(savedInstanceState.getBoolean("isLocked", false));
            this.backgroundImageView.setImageBitmap((Bitmap) savedInstanceState.getParcelable("image"));
            restoreZoom(savedInstanceState);
        }
        if (this.pageItem != null) {
            getActivity();
            this.pageItem.imageLoader.loadImage(this.backgroundImageView, new ZoomLoadCallback());
        }
        return v;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        if (this.pager != null) {
            outState.putBoolean("isLocked", this.pager.locked);
        }
        // Only a loaded bitmap is kept; a page with none yet restores empty.
        if (this.backgroundImageView.getDrawable() instanceof BitmapDrawable) {
            outState.putParcelable("image", ((BitmapDrawable) this.backgroundImageView.getDrawable()).getBitmap());
        }
        // Records whether zoom is attached right now, which restoreZoom reads back when the
        // fragment is recreated.
        outState.putBoolean("zoom", this.zoomAttacher != null);
        super.onSaveInstanceState(outState);
    }

    final class ZoomLoadCallback implements ImageLoader.LoadCallback {
        @Override
        public final void onSuccess() {
            // Reads the zoom flag that ImagePagerAdapter put in the arguments, not the saved
            // state.
            ImagePageFragment.this.restoreZoom(ImagePageFragment.this.getArguments());
        }
    }
}
