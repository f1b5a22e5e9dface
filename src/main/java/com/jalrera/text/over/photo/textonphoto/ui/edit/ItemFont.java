/*
 * Shows one font as a square cell in a font picker: a preview button that reports the font to a
 * FontSelectListener, a check mark, and an overlay that downloads the font file from cloud storage
 * when it is not yet on the device. setFont binds the cell to a font and follows a download
 * already registered for that storage reference; OnDownLoad starts a download or joins one.
 * observeTask attaches success, failure and progress listeners that post codes -1, 0 and 1 to
 * DownloadHandler on the main looper, and the handler updates the overlay. A finished download is
 * copied from the cache root into the font directory. The listeners are removed when the cell
 * switches fonts or is detached.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrera.text.over.photo.textonphoto.R;
import com.jalrera.text.over.photo.textonphoto.view.SqureFrameLayout;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.CloudApp;
import unnamed.CloudStorage;
import unnamed.CloudTask;
import unnamed.DownloadTask;
import unnamed.FontCatalog;
import unnamed.FontManager;
import unnamed.FontSelectListener;
import com.bumptech.glide.Glide;
import unnamed.StorageRef;
import unnamed.StorageUtil;
import unnamed.StreamUtils;
import unnamed.TaskProgressListener;
import unnamed.TaskRegistry;

public class ItemFont extends SqureFrameLayout {
    @BindView(R.id.item_font_download_frame)
    FrameLayout mDownLoadFrame;
    @BindView(R.id.item_font_download_progress)
    ProgressBar mDownLoadProgress;
    @BindView(R.id.item_font_download_text)
    TextView mDownLoadBtn;
    @BindView(R.id.item_font_select_btn)
    ImageButton mSelectBtn;
    @BindView(R.id.item_font_select_text)
    TextView mSelectText;
    @BindView(R.id.item_font_selected_view)
    ImageView mSelectedView;

    /**
     * Gets the font name when the preview button is clicked; while it is null, clicks do nothing.
     */
    private FontSelectListener callback;
    private String fontName;
    /**
     * The download being observed. observeTask sets it together with the three listener fields
     * below, and setFont clears it when the cell switches fonts.
     */
    private DownloadTask downloadTask;
    private StorageRef fontRef;
    /**
     * The last percentage posted to the handler. It starts at -1, meaning nothing has been posted,
     * so the first report is posted even at 0%.
     */
    private int mProgress;
    /**
     * Rebuilt by each observeTask call, so it refers to the current download frame.
     */
    private DownloadHandler handler;
    private OnSuccessListener<DownloadTask.Snapshot> successListener;
    private OnFailureListener failureListener;
    private TaskProgressListener<DownloadTask.Snapshot> progressListener;

    public ItemFont(Context context) {
        super(context);
        init();
    }

    public ItemFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ItemFont(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @OnClick(R.id.item_font_download_text)
    void OnDownLoad() {
        // The progress bar replaces the button at once, before the code knows whether a download
        // is needed.
        mDownLoadBtn.setVisibility(GONE);
        mDownLoadProgress.setVisibility(View.VISIBLE);

        File f = new File(StorageUtil.getFontDir(getContext()), fontName);
        // The font is already in the font directory, so the whole overlay is hidden and no task is
        // observed.
        if (f.exists()) {
            mDownLoadFrame.setVisibility(GONE);
        } else {
            // Downloads land in the cache root first; copyFontFile later copies the file into the
            // font directory.
            File localFile = new File(StorageUtil.getCacheRoot(getContext()), fontName);
            List<DownloadTask> tasks = TaskRegistry.getInstance().getDownloadTasks(fontRef);
            DownloadTask task;
            // A download already registered for this reference is reused instead of starting a
            // second one, and no extra copy listener is added to it.
            if (tasks.size() > 0) {
                task = tasks.get(0);
            } else {
                task = new DownloadTask(fontRef, Uri.fromFile(localFile));
                // start the download once the task accepts the queued state
                if (task.tryChangeState(CloudTask.QUEUED)) {
                    task.schedule();
                }
                // Added only to newly created tasks, before observeTask adds the cell's own
                // success listener. That listener judges the result by whether the copied file
                // exists.
                task.addOnSuccessListener(new DownloadCompleteListener());
            }
            observeTask(task);
        }
    }

    @OnClick(R.id.item_font_select_btn)
    void OnFont() {
        if (callback != null) callback.onFontSelected(fontName);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes this cell's listeners so the task no longer posts updates for a detached view;
        // the task itself is not cancelled.
        if (downloadTask != null) {
            if (successListener != null) {
                Preconditions.checkNotNull(successListener);
                downloadTask.successListeners.remove(successListener);
            }
            if (failureListener != null) {
                Preconditions.checkNotNull(failureListener);
                downloadTask.failureListeners.remove(failureListener);
            }
            if (progressListener != null) {
                Preconditions.checkNotNull(progressListener);
                downloadTask.progressListeners.remove(progressListener);
            }
        }
    }

    private void observeTask(DownloadTask task) {
        // Reset so that the first report from this task is posted even if it equals the last value
        // seen from a previous task.
        mProgress = -1;
        downloadTask = task;
        // The handler runs on the main looper, so overlay updates happen on the main thread
        // whatever thread calls the listeners.
        handler = new DownloadHandler(getContext(), mDownLoadFrame);

        successListener = new SuccessListener();
        failureListener = new FailureListener();
        progressListener = new ProgressListener();

        task.addOnSuccessListener(successListener);
        task.addOnFailureListener(failureListener);
        Preconditions.checkNotNull(progressListener);
        task.progressListeners.add(null, null, progressListener);
    }

    public void setCallBack(FontSelectListener callBack) {
        this.callback = callBack;
    }

    public void setChecked(boolean isChecked) {
        if (isChecked) mSelectedView.setVisibility(View.VISIBLE);
        else mSelectedView.setVisibility(GONE);
    }

    /**
     * Binds the cell to fontName. When a task is being observed, equals is called on the argument,
     * so it must not be null then. The method clears the check mark, so callers set it afterwards
     * with setChecked. It then shows a hidden overlay, a running download, or the download button.
     */
    public void setFont(String fontName) {
        // A cell rebound to another font stops following the previous font's download.
        if (downloadTask != null && !fontName.equals(this.fontName)) {
            downloadTask.successListeners.remove(successListener);
            downloadTask.failureListeners.remove(failureListener);
            downloadTask.progressListeners.remove(progressListener);
            downloadTask = null;
        }
        this.fontName = fontName;
        // Runs before CloudStorage.getInstance builds the reference below.
        CloudApp.initialize(getContext());

        // The path is fonts/<fontName> under the bucket URL from StorageUtil. TaskRegistry is
        // queried with this same reference.
        fontRef = CloudStorage.getInstance().getReferenceFromUrl(StorageUtil.firebaseStorageUrl)
                .child("fonts" + File.separator + fontName);

        int icon = FontManager.getDrawableId(getContext(), fontName);
        // A positive id means a preview drawable exists. Otherwise the label is drawn in the
        // font's own typeface, and the image is cleared so an icon from an earlier binding does
        // not stay.
        if (icon > 0) {
            Glide.with(getContext()).load(icon).into(mSelectBtn);
            mSelectText.setText("");
        } else {
            mSelectText.setText(FontManager.getLabel(getContext(), fontName));
            mSelectText.setTypeface(FontManager.getTypeface(getContext(), fontName));
            mSelectBtn.setImageBitmap(null);
        }
        mSelectedView.setVisibility(GONE);
        if (isDownloaded(fontName)) {
            mDownLoadFrame.setVisibility(GONE);
        } else {
            mDownLoadFrame.setVisibility(View.VISIBLE);
            // A download already registered for this font shows progress right away instead of the
            // button.
            List<DownloadTask> tasks = TaskRegistry.getInstance().getDownloadTasks(fontRef);
            if (tasks.size() > 0) {
                mDownLoadBtn.setVisibility(GONE);
                mDownLoadProgress.setVisibility(View.VISIBLE);
                observeTask(tasks.get(0));
            } else {
                mDownLoadBtn.setVisibility(View.VISIBLE);
                mDownLoadProgress.setVisibility(GONE);
            }
        }
    }

    private boolean isDownloaded(String fontName) {
        FontCatalog.FontFace font;
        FontManager.loadFontList(getContext());
        // Only fonts listed in FontManager.fontsByName are checked on disk.
        if ((font = FontManager.fontsByName.get(fontName)) != null) {
            return FontManager.isDownloaded(getContext(), font);
        }
        // fonts missing from the list need no download
        return true;
    }

    private void init() {
        inflate(getContext(), R.layout.item_font, this);
        ButterKnife.bind(this);

        // The cell takes the full width with wrapped height, and the background resource draws its
        // outline.
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.drawable.shape_rectangle_stroke_black);

        mProgress = -1;
    }

    /**
     * Copies the cached download of the given font into the font directory. Any exception is
     * swallowed and yields false, and a partly copied file is removed.
     */
    private boolean copyFontFile(String fontName) {
        boolean success = false;
        try {
            String sourcePath = new File(StorageUtil.getCacheRoot(getContext()), fontName).getPath();
            String targetPath = new File(StorageUtil.getFontDir(getContext()), fontName).getPath();
            // The streams are closed in nested finally blocks, output before input, so both close
            // even when the copy throws.
            InputStream in = new FileInputStream(sourcePath);
            try {
                OutputStream out = new FileOutputStream(targetPath);
                try {
                    StreamUtils.copyStream(in, out);
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
            success = true;
        } catch (Exception e) {
            // Removes a partly written target file; the cached source is left in place.
            new File(StorageUtil.getFontDir(getContext()), fontName).delete();
        }
        return success;
    }

    final class DownloadCompleteListener implements OnSuccessListener {
        // The font this task downloads, even if the cell is rebound to another one meanwhile.
        private final String fontName = ItemFont.this.fontName;

        @Override
        public final void onSuccess(Object o) {
            copyFontFile(fontName);
        }
    }

    final class SuccessListener implements OnSuccessListener {
        @Override
        public final void onSuccess(Object o) {
            // Message 0 hides the whole download overlay once the font is in the font directory;
            // a failed copy is shown as a failed download (-1).
            handler.sendEmptyMessage(isDownloaded(fontName) ? 0 : -1);
        }
    }

    final class FailureListener implements OnFailureListener {
        @Override
        public final void onFailure(Exception e) {
            // Code -1 brings back the download button and shows a failure toast.
            handler.sendEmptyMessage(-1);
        }
    }

    final class ProgressListener implements TaskProgressListener<DownloadTask.Snapshot> {
        @Override
        public final void onProgress(DownloadTask.Snapshot result) {
            // Example: 512 of 2048 bytes gives 25. With totalBytes 0, the double division gives
            // infinity, which casts to Integer.MAX_VALUE and is clamped to 100, or NaN for 0/0,
            // which casts to 0.
            int progress = (int) ((double) result.bytesTransferred / result.task.totalBytes * 100.0);
            if (progress > 100) progress = 100;
            // Only changed percentages are posted, as code 1 with the value boxed in msg.obj.
            if (mProgress != progress) handler.obtainMessage(1, progress).sendToTarget();
            mProgress = progress;
        }
    }

    /**
     * Static, so it keeps no implicit reference to the cell. The frame is held weakly, so a
     * pending message does not keep a discarded layout alive.
     */
    final static class DownloadHandler extends Handler {
        private Context mContext;
        private WeakReference<FrameLayout> layoutRef;

        DownloadHandler(Context context, FrameLayout container) {
            super(Looper.getMainLooper());
            layoutRef = new WeakReference<>(container);
            mContext = context;
        }

        @Override
        public final void handleMessage(Message msg) {
            // Once the frame has been collected, every code is ignored.
            FrameLayout layout = layoutRef.get();
            switch (msg.what) {
                case -1:
                    if (layout != null) {
                        // The child views are looked up from the frame, since the handler has no
                        // reference to the cell's fields.
                        ProgressBar progressBar = (ProgressBar) layout.findViewById(R.id.item_font_download_progress);
                        TextView button = (TextView) layout.findViewById(R.id.item_font_download_text);
                        button.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(GONE);

                        Toast.makeText(mContext, "Font download failed", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 0:
                    // Success hides the whole overlay, leaving only the preview button.
                    if (layout != null) layout.setVisibility(GONE);
                    break;
                case 1:
                    if (layout != null) {
                        ProgressBar progressBar = ButterKnife.findById(layout, R.id.item_font_download_progress);
                        progressBar.setProgress((int) msg.obj);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    }
}
