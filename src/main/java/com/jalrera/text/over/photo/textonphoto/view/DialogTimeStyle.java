/*
 * The grid has one column, so it acts as a list. Each row is a live date/time view made by
 * styleView and filled through deliver with timeValues, so every style shows the same values. The
 * adapter is set on each onStart, so timeValues set after construction are used. A tap passes the
 * row position, which equals the style number, to update.
 */
package com.jalrera.text.over.photo.textonphoto.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.jalrera.text.over.photo.textonphoto.R;
import com.jalrera.text.over.photo.textonphoto.ui.daytimeview.DayTimeType1View;
import com.jalrera.text.over.photo.textonphoto.ui.daytimeview.DayTimeType2View;
import com.jalrera.text.over.photo.textonphoto.ui.daytimeview.DayTimeType3View;

import unnamed.BaseDialog;
import unnamed.ResultCallback;

/**
 * List of the 8 date/time styles, each drawn from timeValues (set before show) in the layouts' own
 * look (no DateData, so the views' null branch keeps it); a tap hands the style number to update
 * and closes.
 */
public abstract class DialogTimeStyle extends BaseDialog {
    /**
     * Must match the styles styleView handles, 0 to 7.
     */
    static final int STYLE_COUNT = 8;
    /**
     * Read each time a row is built, so it must be set before show.
     */
    public int[] timeValues;
    private final GridView mGridView;

    public DialogTimeStyle(Context context) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_gridview);
        mGridView = (GridView) findViewById(R.id.dialog_grid);
        mGridView.setNumColumns(1);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position equals the style number, because the adapter maps positions straight to
                // styles.
                update(position);
                dismiss();
            }
        });
        findViewById(R.id.dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        mGridView.setAdapter(new StyleAdapter());
    }

    protected abstract void update(int styleNum);

    /**
     * The same view per style number as the date/time screen's preview.
     */
    View styleView(int style) {
        Context context = getContext();
        // Mapping: 0 and 7 give Type1 with displayStyle 0 and 1; 1 gives Type3; 2-6 give Type2
        // with displayStyle style - 1. For example, style 4 gives Type2 with display style 3. The
        // default branch also catches any value outside 0-7.
        switch (style) {
            case 0:
            case 7:
                DayTimeType1View type1View = new DayTimeType1View(context);
                type1View.displayStyle = style == 0 ? 0 : 1;
                return type1View;
            case 1:
                return new DayTimeType3View(context);
            default:
                // setDisplayStyle returns the view, so the result can be returned directly.
                return new DayTimeType2View(context).setDisplayStyle(style - 1);
        }
    }

    final class StyleAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return STYLE_COUNT;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored and a new view is built for every row.
            View view = styleView(position);
            ((ResultCallback) view).deliver(timeValues, null);
            // AdapterView.LayoutParams give each row the full width and its own height.
            view.setLayoutParams(new AdapterView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return view;
        }
    }
}
