package unnamed;

/**
 * Replacement for Firebase Storage's progress listener: receives a snapshot of a running task.
 */
public interface TaskProgressListener<T> {
    void onProgress(T snapshot);
}
