package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (NativeAd), used by StubCallback.
 */
public interface NativeAd {
}
