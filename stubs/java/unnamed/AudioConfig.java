package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AudioConfig), used by MediaLoader.
 */
public class AudioConfig {
    public Object csd0;
    public int channelCount;
    public int sampleRate;
}
