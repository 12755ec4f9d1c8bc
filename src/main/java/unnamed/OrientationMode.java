/*
 * Maps each orientation mode to a fixed int code and back. fromValue scans the four constants and
 * throws DetailedErrorException with ENUM_UNKNOWN_ORIENTATION_TYPE and the bad code for any other
 * value, such as 4 or -1.
 */
package unnamed;

public enum OrientationMode {
    FIX_TO_CURRENT_ORIENTATION(0),
    FIX_TO_LANDSCAPE(1),
    FIX_TO_PORTRAIT(2),
    FOLLOW_TO_DEVICE_ORIENTATION(3);

    public final int value;

    OrientationMode(int value) {
        this.value = value;
    }

    public static OrientationMode fromValue(int typeValue) throws DetailedErrorException {
        for (OrientationMode type : OrientationMode.values()) {
            if (type.value == typeValue) {
                return type;
            }
        }

        throw new DetailedErrorException(DetailedErrorCode.ENUM_UNKNOWN_ORIENTATION_TYPE, typeValue);
    }
}
