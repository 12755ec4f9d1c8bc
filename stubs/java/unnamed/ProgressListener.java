package unnamed;

/**
 * Stand-in for the Five ad SDK's listener of a movie's progress: position trackers that fire at
 * their condition, and the overlay's progress bar.
 */
public interface ProgressListener {
    void onTriggered(long position, ProgressCondition condition);

    void onProgress(int position, int duration);
}
