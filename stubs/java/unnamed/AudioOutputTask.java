package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AudioOutputTask), used by CodecOutputRelay.
 */
public class AudioOutputTask implements Runnable {
    @Override
    public void run() {
    }
    public AudioTrackPlayer audioTrackPlayer;
    public byte[] bytes;
    public AudioOutputTask(AudioTrackPlayer audioTrackPlayer, byte[] bytes) {
        this.audioTrackPlayer = audioTrackPlayer;
        this.bytes = bytes;
    }
}
