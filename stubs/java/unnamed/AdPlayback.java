package unnamed;


import java.util.ArrayDeque;

/**
 * Stand-in for the Five ad SDK's record of one ad being played, kept while the player holds it.
 */
public class AdPlayback {
    public MovieAdResponse ad;
    public boolean active;
}
