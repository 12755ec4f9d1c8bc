/*
 * Three download conditions whose int value equals each constant's ordinal.
 */
package unnamed;

public enum DownloadCondition {

    ALWAYS(0),

    ONLY_WHEN_PLAYING(1),

    ONLY_WHEN_PAUSED(2);

    public final int value;

    DownloadCondition(final int value) {
        this.value = value;
    }
}
