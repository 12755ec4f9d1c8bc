package unnamed;

/**
 * The kind of cache player, each with an integer code.
 */
public enum CachePlayerType {
    /**
     * The full player uses code 1 and the partial player uses code 2.
     */
    FULL_CACHE_PLAYER(1),
    PARTIAL_CACHE_PLAYER(2);

    public final int value;

    CachePlayerType(int value) {
        this.value = value;
    }
}
