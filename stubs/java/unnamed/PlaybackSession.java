package unnamed;

/**
 * Stand-in for the Five ad SDK's playback session, whose callback base the session adapters
 * extend.
 */
public class PlaybackSession {
    public static class Callback {
        public static class Base {
        }
    }
}
