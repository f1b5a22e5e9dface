/*
 * A grid adapter over a cursor of images. Each row gets an inflated item_photogrid view, and
 * bindView reads the row's file path and has Glide load it into that view's ImageView.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalrera.text.over.photo.textonphoto.R;

import java.io.File;

public final class PhotoGridAdapter extends CursorAdapter {

    private int thumbnailSize;
    private Context mContext;

    public PhotoGridAdapter(Context context, Cursor cursor){
        // Flags 0 registers no content observer, so new data shows only after a new cursor is
        // swapped in.
        super(context, cursor, 0);
        mContext = context;
        thumbnailSize = context.getResources().getDimensionPixelSize(R.dimen.image_size_48dp);
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup parent){
        return LayoutInflater.from(context).inflate(R.layout.item_photogrid, parent, false);
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor){
        // The cursor must project MediaStore.Images.Media.DATA, since its value becomes the File
        // handed to Glide.
        int dataIdx = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        String path = cursor.getString(dataIdx);
        Glide.with(mContext).load(new File(path)).into((ImageView) view.findViewById(R.id.item_photogrid_iv));
    }

    @Override
    public final Cursor swapCursor(Cursor newCursor) {
        return super.swapCursor(newCursor);
    }

}
