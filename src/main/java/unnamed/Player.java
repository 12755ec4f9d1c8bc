package unnamed;

/**
 * Common playback controls for a media player.
 */
public interface Player {

    int getPosition();

    void pause();

    void stop();

    void start();

    void setMuted(boolean mute);

    void refresh();

    void restart();

    interface PlayerListener {

    }
}
