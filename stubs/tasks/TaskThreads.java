// Stand-in for the Play services TaskExecutors: the main-thread executor.
package tasks;

public final class TaskThreads {
    public static final MainThreadExecutor MAIN = new MainThreadExecutor();
}
