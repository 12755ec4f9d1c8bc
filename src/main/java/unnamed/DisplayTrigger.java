/*
 * Enumerates when an element is displayed, always or on tap, each with an int code; fromValue maps
 * a code back to its constant.
 */
package unnamed;

/**
 * 要素の表示タイミングを表す列挙型。
 */
public enum DisplayTrigger {
    /**
     * 常に表示されます。
     */
    ALWAYS(1),

    /**
     * タップ時に表示されます。
     */
    ON_TAP(2),
	
    ;

    public final int value;

    DisplayTrigger(int value) {
        this.value = value;
    }

    /**
     * Scans values() linearly; code 2 returns ON_TAP, while an unknown code such as 3 throws
     * EnumLookupException with the display-type error code and the value.
     */
    public static DisplayTrigger fromValue(int value) throws EnumLookupException {
        for (DisplayTrigger type : values()) {
            if (type.value == value) return type;
        }
        throw new EnumLookupException(DetailedErrorCode.ENUM_UNKNOWN_ELEMENT_DISPLAY_TYPE, value);
    }
}
