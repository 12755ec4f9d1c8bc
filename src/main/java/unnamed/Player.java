/*
 * Contract for controlling a media player's playback and muting, with a nested listener through
 * which an implementation reports preparation, completion, pausing and errors.
 */
package unnamed;

public interface Player {

    int getPosition();

    void pause();

    void stop();

    void start();

    void setMuted(boolean mute);

    void refresh();

    void restart();

    interface PlayerListener {
        void handlePrepared(Player player);

        void handleComplete(Player player);

        void handlePause(Player player);

        void handleError(Player player, DetailedError error);
    }
}
