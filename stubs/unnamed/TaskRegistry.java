package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for Firebase Storage's task manager: the downloads that run now. A DownloadTask
 * enters when it is scheduled and leaves when it ends.
 */
public final class TaskRegistry {
    private static final TaskRegistry instance = new TaskRegistry();
    private final List<DownloadTask> downloadTasks = new ArrayList<>();

    public static TaskRegistry getInstance() {
        return instance;
    }

    /** The running downloads of the given reference, oldest first; empty when there is none. */
    public synchronized List<DownloadTask> getDownloadTasks(StorageRef ref) {
        List<DownloadTask> tasks = new ArrayList<>();
        for (DownloadTask task : downloadTasks) {
            if (task.getStorage().equals(ref)) tasks.add(task);
        }
        return tasks;
    }

    synchronized void add(DownloadTask task) {
        downloadTasks.add(task);
    }

    synchronized void remove(DownloadTask task) {
        downloadTasks.remove(task);
    }
}
