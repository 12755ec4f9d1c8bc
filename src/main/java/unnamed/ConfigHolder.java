/*
 * Mutable holder pairing a position mode, defaulting to NORMAL, with an ad configuration.
 */
package unnamed;

import androidx.annotation.NonNull;

public class ConfigHolder{
    public PositionMode a = PositionMode.NORMAL; // stand-in member
    @NonNull
    public FullScreenPolicy2 adConfig;
}
