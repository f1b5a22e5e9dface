/*
 * Lets the user edit a date-and-time stamp previewed over DataStore's secondary bitmap: its date,
 * time, visibility, style, size, opacity, font, colors and shadow. Each control writes into the
 * DateData from DataStore.getDate and then calls updateViews, which redraws the labels and, when
 * the style number changes, swaps in a new style view with its own size range. The date and time
 * live in the dayTime array, read from the "current_daytime" extra and returned as
 * "result_daytime" when the screen closes. Settings are saved to DataStore in onStop.
 */
package com.jalrera.text.over.photo.textonphoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrera.text.over.photo.textonphoto.ui.daytimeview.DayTimeType1View;
import com.jalrera.text.over.photo.textonphoto.ui.daytimeview.DayTimeType2View;
import com.jalrera.text.over.photo.textonphoto.ui.daytimeview.DayTimeType3View;
import com.jalrera.text.over.photo.textonphoto.view.DialogColor;
import com.jalrera.text.over.photo.textonphoto.view.DialogDatePick;
import com.jalrera.text.over.photo.textonphoto.view.DialogFont;
import com.jalrera.text.over.photo.textonphoto.view.DialogTimePick;
import com.jalrera.text.over.photo.textonphoto.view.DialogTimeStyle;

import java.util.Locale;

import unnamed.BaseActivity;
import unnamed.DataStore;
import unnamed.DateData;
import unnamed.FontManager;
import unnamed.ResultCallback;
import unnamed.LanguageStore;

public class NKTimeActivity extends BaseActivity {

    /**
     * Date and time values: index 0 year, 1 zero-based month, 2 day of month, 4 hour, 5 minute.
     * The date and time dialogs write into this array in place, and the same array is returned to
     * the caller.
     */
    private int[] dayTime;

    @BindView(R.id.sign_background_imageview)
    ImageView mBackGroundImageView;
    @BindView(R.id.date_name)
    TextView mDateName;
    @BindView(R.id.time_name)
    TextView mTimeName;
    @BindView(R.id.sign_alpha_seek)
    SeekBar mAlphaSeekBar;
    @BindView(R.id.sign_alpha_text)
    TextView mAlphaView;
    @BindView(R.id.sign_content_frame)
    LinearLayout mSingContents;
    @BindView(R.id.sign_size_seek)
    SeekBar mSizeSeekBar;
    @BindView(R.id.sign_size_view)
    TextView mSizeView;
    @BindView(R.id.sign_shadow_dist_seek)
    SeekBar mShadowDistSeekBar;
    @BindView(R.id.sign_shadow_dist_text)
    TextView mShadowDistView;
    @BindView(R.id.sign_shadow_radius_seek)
    SeekBar mShadowRadiusSeekBar;
    @BindView(R.id.sign_shadow_radius_text)
    TextView mShadowRadiusView;
    @BindView(R.id.sign_font_name)
    TextView mFontName;
    @BindView(R.id.sign_switch)
    Switch mSwitch;
    @BindView(R.id.sign_color_view)
    View mColorView;
    @BindView(R.id.sign_shadow_color_view)
    View mShadowColorView;
    @BindView(R.id.datetime_style_frame)
    FrameLayout mStyleFrame;

    /**
     * Style number the current styleView was built for; updateViews rebuilds the view only when
     * DateData.style differs from it or no view exists yet.
     */
    private int mStyle;
    /**
     * Allowed text size range for the current style; the size seek bar runs from 0 to maxSize -
     * minSize, and its progress is offset by minSize.
     */
    private int minSize, maxSize;
    final class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean isUser) {
            // Only user drags are stored, because updateViews itself calls setMax and setProgress,
            // whose change callbacks would otherwise write the size and re-enter updateViews.
            // Example: minSize 36 and progress 4 store size 40.
            if(isUser) {
                // user seek
                DataStore.getDate(NKTimeActivity.this).setSize(minSize + progress);
                updateViews();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {}

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {}
    }

    final class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean isUser) {
            // There is no isUser check here because onCreate sets the starting progress before
            // attaching this listener. Progress 0..255 is stored directly as the alpha.
            DataStore.getDate(NKTimeActivity.this).setAlpha(progress);
            updateViews();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {}

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {}
    }

    final class VisibilityChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            DateData data = DataStore.getDate(NKTimeActivity.this);
            data.visible = isChecked ? 1 : 0;
            // Toggling visibility also replaces dayTime with LanguageStore's default, discarding
            // any date or time picked on this screen.
            dayTime = LanguageStore.defaultDayTime();
            updateViews();
        }
    }

    /**
     * Current style view, which receives dayTime and DateData on each refresh; it is null until
     * the first updateViews call builds it.
     */
    private ResultCallback styleView;
    /**
     * Redraws every label from DateData and dayTime, so each control calls it after writing a
     * change. It must run after onCreate has filled dayTime, since the date and time labels index
     * into it.
     */
    private void updateViews(){
        DateData data = DataStore.getDate(this);
        {
            int visible = data.visible;
            if(visible != 1){
                mSingContents.setVisibility(View.GONE);
            }else{
                mSingContents.setVisibility(View.VISIBLE);
            }
        }

        {
            // Month is stored zero-based, so 0 prints as "01"; the year is padded to four digits.
            String dateString = String.format(Locale.KOREA, "%04d.%02d.%02d", dayTime[0], dayTime[1]+1, dayTime[2]);
            mDateName.setText(dateString);
        }
        {
            // Hour 9 and minute 7 print as "09 : 07".
            String timeString = String.format(Locale.KOREA, "%02d : %02d", dayTime[4], dayTime[5]);
            mTimeName.setText(timeString);
        }
        {
            int alpha = data.getAlpha();
            mAlphaView.setText(String.valueOf(alpha));
        }

        {
            // The distance label shows only the X offset, truncated to int; the distance seek bar
            // keeps X and Y equal.
            int dx = (int) data.getShadowX();
            mShadowDistView.setText(String.valueOf(dx));
        }

        {
            int radius = (int) data.getShadowRadius();
            mShadowRadiusView.setText(String.valueOf(radius));
        }

        {
            String fontLabel = FontManager.getLabel(this, data.getFont());
            mFontName.setText(fontLabel);
            mColorView.setBackgroundColor(data.getColor());
        }

        mShadowColorView.setBackgroundColor(data.getShadowColor());
        {
            int size = data.getSize();
            int dateStyle = data.style;
            // Same style and a view already built: the view, size range and seek bar are kept as
            // they are.
            if (dateStyle == mStyle && styleView != null) {

            } else {
                // style change
                minSize = 12;
                // The defaults are 12..63, narrowed per style below: styles 0, 1 and 7 raise the
                // minimum to 36, styles 2 and 3 lower the maximum to 25, style 4 to 50, and styles
                // 5 and 6 keep both defaults.
                maxSize = 63;
                LinearLayout view = null;
                DayTimeType1View type1View;
                // Styles 0 and 7 share DayTimeType1View with displayStyle 0 and 1; styles 2 to 6
                // use DayTimeType2View with display styles 1 to 5.
                switch (dateStyle) {
                    case 0:
                        type1View = new DayTimeType1View(this);
                        view = type1View;
                        type1View.displayStyle = 0;
                        minSize = 36;
                        break;
                    case 1:
                        view = new DayTimeType3View(this);
                        minSize = 36;
                        break;
                    case 2:
                        view = new DayTimeType2View(this).setDisplayStyle(1);
                        maxSize = 25;
                        break;
                    case 3:
                        view = new DayTimeType2View(this).setDisplayStyle(2);
                        maxSize = 25;
                        break;
                    case 4:
                        view = new DayTimeType2View(this).setDisplayStyle(3);
                        maxSize = 50;
                        break;
                    case 5:
                        view = new DayTimeType2View(this).setDisplayStyle(4);
                        break;
                    case 6:
                        view = new DayTimeType2View(this).setDisplayStyle(5);
                        break;
                    case 7:
                        type1View = new DayTimeType1View(this);
                        view = type1View;
                        type1View.displayStyle = 1;
                        minSize = 36;
                        break;
                }
                // Each style view is used through ResultCallback, which receives dayTime and data
                // further down.
                styleView = (ResultCallback) view;

                // update styleFrame
                mStyleFrame.removeAllViews();
                // The frame holds only the current style view, so the old one is removed first.
                mStyleFrame.addView(view);

                // The stored size is clamped into the new style's range and written back. Example:
                // switching to style 2 with size 40 stores 25, then the seek bar gets max 13 and
                // progress 13.
                if(size < minSize) {
                    size = minSize;
                    data.setSize(size);
                }

                if(size > maxSize) {
                    size = maxSize;
                    data.setSize(size);
                }

                mSizeSeekBar.setMax(maxSize - minSize);
                mSizeSeekBar.setProgress(size - minSize);
            }

            // This runs on every refresh, with a reused view or a new one, so size, date, time and
            // other changes all reach the style view.
            mSizeView.setText(String.valueOf(size));
            if(styleView != null) styleView.deliver(dayTime, data);
            // Recorded last so the next call can tell whether the style changed.
            mStyle = dateStyle;
        }
    }

    /**
     * Hands the edited dayTime back with RESULT_OK; the system back button routes here too, so
     * both exits report a result.
     */
    @OnClick(R.id.back_btn)
    void OnClose() {
        Intent intent = new Intent();
        intent.putExtra("result_daytime", dayTime);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.style_button1, R.id.style_button2})
    void OnDateTime() {
        // Picking a style only stores the number; updateViews then sees it differs from mStyle and
        // rebuilds the style view.
        DialogTimeStyle dialog = new DialogTimeStyle(this) {
            @Override
            protected void update(int styleNum) {
                DateData data = DataStore.getDate(getContext());
                data.style = styleNum;
                updateViews();
            }
        };
        // The dialog gets the same dayTime array object, not a copy.
        dialog.timeValues = dayTime;
        dialog.show();
    }

    @OnClick(R.id.time_button)
    void OnTime() {
        DialogTimePick dialog = new DialogTimePick(this) {
            @Override
            protected void update(int hour, int min) {
                dayTime[4] = hour;
                dayTime[5] = min;
                updateViews();
            }
        };
        int hour = dayTime[4];
        int min = dayTime[5];
        // From API 23 (M) the setHour/setMinute calls are used; earlier releases take
        // setCurrentHour/setCurrentMinute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
            dialog.mPicker.setHour(hour);
            dialog.mPicker.setMinute(min);
        } else {
            dialog.mPicker.setCurrentHour(hour);
            dialog.mPicker.setCurrentMinute(min);
        }
        dialog.show();
    }

    @OnClick(R.id.date_button)
    void OnDate() {
        DialogDatePick dialog = new DialogDatePick(this) {
            @Override
            protected void onDatePicked(int y, int m, int d) {
                dayTime[0] = y;
                dayTime[1] = m;
                dayTime[2] = d;
                updateViews();
            }
        };
        int y = dayTime[0];
        int m = dayTime[1];
        int d = dayTime[2];
        // The month goes in as stored, zero-based, and onDatePicked writes its value back
        // unchanged.
        dialog.mPicker.updateDate(y, m, d);
        dialog.show();
    }

    @OnClick(R.id.sign_color)
    void OnColor(){
        DialogColor dialog = new DialogColor(this) {
            @Override
            protected void update(int color) {
                DateData dateData = DataStore.getDate(getContext());
                dateData.setColor(color);
                updateViews();
            }
        };
        dialog.show();
    }

    @OnClick(R.id.sign_font)
    void OnFont(){
        DialogFont dialog = new DialogFont(this){
            @Override
            protected void selectFont(String face) {
                DateData dateData = DataStore.getDate(getContext());
                dateData.setFont(face);
                updateViews();
            }
        };
        dialog.show();
    }

    @OnClick(R.id.sign_shadow_color)
    void OnShadowColor(){
        DialogColor dialog = new DialogColor(this) {
            @Override
            protected void update(int color) {
                DateData dateData = DataStore.getDate(getContext());
                dateData.setShadowColor(color);
                updateViews();
            }
        };
        // Preselects the current shadow color; the text color dialog in OnColor opens without a
        // preset.
        dialog.selectedColor = DataStore.getDate(this).getShadowColor();
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        OnClose();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time);

        ButterKnife.bind(this);

        // Preview background is the color from DataStore's style, with the secondary bitmap drawn
        // over it when one exists.
        mBackGroundImageView.setBackgroundColor((DataStore.getStyle(this)).color);

        Bitmap bmp = DataStore.getSecondaryBitmap();
        if(bmp != null){
            mBackGroundImageView.setImageBitmap(bmp);
        }

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        if(extras != null) {
            if (extras.containsKey("current_daytime")) {
                dayTime = extras.getIntArray("current_daytime");
            }
        }

        // With no "current_daytime" extra, or a null one, LanguageStore's default is used.
        if(dayTime == null){
            dayTime = LanguageStore.defaultDayTime();
        }

        {
            DateData dateData = DataStore.getDate(this);
            // setChecked runs before the listener is attached, so the initial state does not fire
            // it and reset dayTime.
            mSwitch.setChecked(dateData.visible == 1);
            mSwitch.setOnCheckedChangeListener(new VisibilityChangeListener());
        }

        //////////////////////////////////////////////
        minSize = 12;
        // Default range used until the first updateViews sets the per-style one.
        maxSize = 63;
        mSizeSeekBar.setOnSeekBarChangeListener(new SizeSeekListener());

        //////////////////////////////////////////////
        {
            int alpha = DataStore.getDate(this).getAlpha();
            mAlphaSeekBar.setMax(255);
            mAlphaSeekBar.setProgress(alpha);
            mAlphaSeekBar.setOnSeekBarChangeListener(new AlphaSeekListener());
        }

        //////////////////////////////////////////////
        {
            float dx = DataStore.getDate(this).getShadowX();
            mShadowDistSeekBar.setMax(10);
            // Offsets -5..5 map onto progress 0..10; a stored X of -2 shows as progress 3.
            mShadowDistSeekBar.setProgress(5 + (int) dx);
            mShadowDistSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean isUser) {
                    // Progress p stores p - 5 as both X and Y, so the two offsets stay equal.
                    DataStore.getDate(NKTimeActivity.this).setShadowX(progress - 5);
                    DataStore.getDate(NKTimeActivity.this).setShadowY(progress - 5);
                    updateViews();
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {}

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {}
            });
        }

        //////////////////////////////////////////////
        {
            float radius = DataStore.getDate(this).getShadowRadius();
            mShadowRadiusSeekBar.setMax(20);
            // Radius 0..20 is stored directly; any fraction in a stored radius is dropped for the
            // seek bar.
            mShadowRadiusSeekBar.setProgress((int)radius);
            mShadowRadiusSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean isUser) {
                    DataStore.getDate(NKTimeActivity.this).setShadowRadius(progress);
                    updateViews();
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {}

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {}
            });
        }


        {
            DateData dateData = DataStore.getDate(this);
            // styleView is still null here, so the first updateViews builds the view even though
            // the style numbers match.
            mStyle = dateData.style;
        }

        updateViews();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Edits stay in DataStore's DateData while the screen runs and are saved when it stops.
        DataStore.saveDate(this);
    }
}
