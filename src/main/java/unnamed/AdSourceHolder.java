/*
 * Process-wide volatile slots: a native default ad source and a nullable current SDK config.
 */
package unnamed;

import androidx.annotation.Nullable;

public class AdSourceHolder {
    public static volatile AdSource defaultSource = new AdSource(AdSource.Kind.NATIVE, null, null);
    @Nullable
    public static volatile AdSdkConfig currentSource = null;
}
