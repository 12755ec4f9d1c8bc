package unnamed;

/**
 * Stand-in for the Five ad SDK's go-between of a movie file being downloaded and read at once:
 * how much is on disk, where the reader is, and whether it still listens.
 */
public class MovieFileIoMediator {
    public final Object lock = new Object();
    public MediaRequest request;
    public ScopedResource.Token listener;
    public WrappedSource source;
    public int currentOffset;
    public int downloadedSize;
    public boolean downloadFinished;
    public boolean readComplete;
    public boolean cleared;
    public boolean active;
    public boolean suspended;

    /** The movie the mediator serves, named by its creative id in log lines. */
    public static class MediaRequest {
        public final Creative creative = new Creative();

        public static class Creative {
            public final CreativeId ccId = new CreativeId();
        }

        public static class CreativeId {
            public String value = "";

            public String asString() {
                return value;
            }
        }
    }
}
