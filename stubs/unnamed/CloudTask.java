package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Replacement for the Firebase Storage task base that ItemFont uses: a state and three listener
 * lists. A listener runs on the main thread, or through the executor it was added with. A success
 * or failure listener added after the task ended is called with that end.
 */
public abstract class CloudTask<S> {
    public static final int CREATED = 1;
    public static final int QUEUED = 2;
    public static final int RUNNING = 3;
    public static final int SUCCEEDED = 4;
    public static final int FAILED = 5;

    public final Listeners<OnSuccessListener<? super S>> successListeners = new Listeners<>();
    public final Listeners<OnFailureListener> failureListeners = new Listeners<>();
    public final Listeners<TaskProgressListener<? super S>> progressListeners = new Listeners<>();

    private int state = CREATED;

    /**
     * Moves the task on and tells whether it may go there from where it is: CREATED, then QUEUED,
     * then RUNNING, then SUCCEEDED or FAILED.
     */
    public synchronized boolean tryChangeState(int newState) {
        boolean allowed;
        switch (newState) {
            case QUEUED:
                allowed = state == CREATED;
                break;
            case RUNNING:
                allowed = state == QUEUED;
                break;
            case SUCCEEDED:
            case FAILED:
                allowed = state == RUNNING;
                break;
            default:
                allowed = false;
        }
        if (allowed) state = newState;
        return allowed;
    }

    private static final class Entry<L> {
        final Activity activity;
        final Executor executor;
        final L listener;

        Entry(Activity activity, Executor executor, L listener) {
            this.activity = activity;
            this.executor = executor;
            this.listener = listener;
        }
    }

    public final class Listeners<L> {
        private final List<Entry<L>> entries = new ArrayList<>();
        private Consumer<L> end;

        /**
         * Calls listener on each later event; with an activity, only while it is not destroyed;
         * with no executor, on the main thread.
         */
        public void add(Activity activity, Executor executor, L listener) {
            Entry<L> entry = new Entry<>(activity, executor, listener);
            synchronized (CloudTask.this) {
                entries.add(entry);
                if (end != null) deliver(entry, end);
            }
        }

        /** A removed listener is not called any more, not even for an event already posted. */
        public void remove(L listener) {
            synchronized (CloudTask.this) {
                for (int i = 0; i < entries.size(); i++) {
                    if (entries.get(i).listener == listener) {
                        entries.remove(i);
                        return;
                    }
                }
            }
        }

        void fire(Consumer<L> call) {
            synchronized (CloudTask.this) {
                for (Entry<L> entry : entries) deliver(entry, call);
            }
        }

        /** Fires the task's last event on this list; listeners added later get it too. */
        void end(Consumer<L> call) {
            synchronized (CloudTask.this) {
                end = call;
                fire(call);
            }
        }

        private void deliver(Entry<L> entry, Consumer<L> call) {
            Runnable run = () -> {
                synchronized (CloudTask.this) {
                    if (!entries.contains(entry)) return;
                }
                if (entry.activity != null && entry.activity.isDestroyed()) return;
                call.accept(entry.listener);
            };
            if (entry.executor != null) entry.executor.execute(run);
            else new Handler(Looper.getMainLooper()).post(run);
        }
    }
}
