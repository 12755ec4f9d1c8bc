package unnamed;

/**
 * Common playback controls for a media player.
 */
public interface Player {
    void replay();
    void setSoundEnabled(boolean a0);
    void prepare();
    void play();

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
