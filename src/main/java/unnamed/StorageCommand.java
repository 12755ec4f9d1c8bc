/*
 * Immutable command for a storage operation on an ad unit, with an optional timestamp in
 * milliseconds. CommandType gives each operation an int code equal to its ordinal.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StorageCommand {

    @NonNull
    public final CommandType type;

    @NonNull
    public final AdUnitInfo target;

    /**
     * Nullable; the constructor stores whatever is passed, without checking it against the type.
     */
    @Nullable
    public final Long timestampMs;

    public StorageCommand(@NonNull CommandType type, @NonNull AdUnitInfo target, @Nullable Long timestampMs) {
        this.type = type;
        this.target = target;
        this.timestampMs = timestampMs;
    }

    public enum CommandType {
        NONE(0),
        SET_NEXT_PLAYABLE_TIMESTAMP_MS(1),
        DELETE(2),
        ;

        CommandType(int v) {
            this.code = v;
        }

        public final int code;
    }

}
