package unnamed;

import androidx.annotation.Nullable;

/**
 * Where the SDK's ad requests come from: the SDK itself (NATIVE) or a mediation SDK with its name
 * and version.
 */
public class AdSource {
    public enum Kind {
        NATIVE,
        MEDIATION
    }

    public final Kind kind;
    @Nullable
    public final String sdkName;
    @Nullable
    public final String sdkVersion;

    /**
     * Neither name nor version is checked against kind; both may be null for either kind.
     */
    public AdSource(Kind kind, @Nullable String sdkName, @Nullable String sdkVersion) {
        this.kind = kind;
        this.sdkName = sdkName;
        this.sdkVersion = sdkVersion;
    }
}
