package unnamed;

import android.net.Uri;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Replacement for the Firebase Storage file download that ItemFont runs: schedule() fetches
 * {@code <storage URL>/<path>} over HTTP on a background thread into the destination file,
 * reports progress snapshots, then success, or failure with the exception. The task is listed in
 * TaskRegistry from schedule() until it ends.
 */
public class DownloadTask extends CloudTask<DownloadTask.Snapshot> {
    private final StorageRef storage;
    private final Uri destination;
    /** The size the server announced; -1 while unknown. */
    public volatile long totalBytes = -1;

    public static final class Snapshot {
        public final DownloadTask task;
        public final long bytesTransferred;

        Snapshot(DownloadTask task, long bytesTransferred) {
            this.task = task;
            this.bytesTransferred = bytesTransferred;
        }
    }

    public DownloadTask(StorageRef storage, Uri destination) {
        this.storage = storage;
        this.destination = destination;
    }

    StorageRef getStorage() {
        return storage;
    }

    /** Starts a queued task; does nothing in any other state. */
    public void schedule() {
        if (!tryChangeState(RUNNING)) return;
        TaskRegistry.getInstance().add(this);
        Thread thread = new Thread(this::download, "download " + storage);
        thread.setDaemon(true);
        thread.start();
    }

    public void addOnSuccessListener(OnSuccessListener<? super Snapshot> listener) {
        successListeners.add(null, null, listener);
    }

    public void addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(null, null, listener);
    }

    private void download() {
        long transferred = 0;
        Exception error = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(storage.getUrl()).openConnection();
            try {
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + code + " for " + storage);
                totalBytes = connection.getContentLengthLong();
                progress(0);
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(destination.getPath())) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        transferred += n;
                        progress(transferred);
                    }
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            error = e;
        }
        TaskRegistry.getInstance().remove(this);
        Snapshot last = new Snapshot(this, transferred);
        if (error == null) {
            tryChangeState(SUCCEEDED);
            successListeners.end(listener -> listener.onSuccess(last));
        } else {
            tryChangeState(FAILED);
            Exception failure = error;
            failureListeners.end(listener -> listener.onFailure(failure));
        }
    }

    private void progress(long transferred) {
        Snapshot snapshot = new Snapshot(this, transferred);
        progressListeners.fire(listener -> listener.onProgress(snapshot));
    }
}
