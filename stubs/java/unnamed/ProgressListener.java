package unnamed;

/**
 * Stand-in for the Five ad SDK's listener of a movie's progress bar.
 */
public interface ProgressListener {
    void onProgress(int position, int duration);
}
