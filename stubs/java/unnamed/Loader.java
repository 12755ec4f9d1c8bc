package unnamed;

/**
 * Stand-in for the Five ad SDK's movie loader interface: the listener a player gives its loader
 * (sound track on or off, prepare, close).
 */
public interface Loader {
    interface Listener {
        void setSoundTrackEnabled(boolean enabled);

        void prepare();

        void close();
    }
}
