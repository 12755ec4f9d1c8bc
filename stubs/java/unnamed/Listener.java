package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (Listener), used by ErrorReportingRunnable, FrameTimer, MediaLoader, SurfaceTextureHolder….
 */
public interface Listener {
}
