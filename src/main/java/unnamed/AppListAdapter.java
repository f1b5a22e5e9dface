/*
 * Binds a list of AppInfo entries to list rows, showing each app's name and loading its icon from
 * iconUrl with Glide. Row views are inflated once and then recycled, with a ViewHolder kept as the
 * view's tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalrera.text.over.photo.textonphoto.R;

import java.util.ArrayList;

public final class AppListAdapter extends BaseAdapter {
    Context context;
    /**
     * The caller's list is kept by reference, so changes to it show up after notifyDataSetChanged.
     */
    ArrayList<AppInfo> items;
    LayoutInflater inflater = null;

    public AppListAdapter(Context context, ArrayList<AppInfo> apps) {
        this.context = null;
        this.items = null;
        this.context = context;
        this.items = apps;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns the boxed position, not the AppInfo; callers needing the entry must index items
        // themselves.
        return Integer.valueOf(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means no recycled row is available, so a new one is inflated and tagged with
        // a fresh holder; otherwise the holder comes back from the tag.
        if (view == null) {
            viewHolder = new ViewHolder((byte) 0);
            view = this.inflater.inflate(R.layout.splash_adview_listitem, null);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The child views are looked up on every bind, even for recycled rows whose holder already
        // holds them.
        viewHolder.icon = (ImageView) view.findViewById(R.id.appicon);
        viewHolder.name = (TextView) view.findViewById(R.id.appname);
        viewHolder.name.setText(this.items.get(position).appName);
        Glide.with(this.context).load(this.items.get(position).iconUrl).into(viewHolder.icon);
        return view;
    }

    final class ViewHolder {
        ImageView icon;
        TextView name;

        private ViewHolder() {
            this.icon = null;
            this.name = null;
        }

        /**
         * Only delegates to the private constructor; the byte argument is ignored.
         */
        ViewHolder(byte b) {
            this();
        }
    }
}
