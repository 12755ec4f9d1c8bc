package unnamed;

/**
 * Stand-in for the Five ad SDK's video controller a player container reports to: its playback
 * position and its event listener.
 */
public class VideoAdController {
    public final Playback playback = new Playback();
    public AdEventListener eventListener;

    public static class Playback {
        public int position;

        public int currentPosition() {
            return position;
        }
    }
}
