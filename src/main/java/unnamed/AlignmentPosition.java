/*
 * Maps the integer codes 0 through 9 to alignment positions: the corners, the edge centres and the
 * middle, with NONE for no position. Each constant carries its code.
 */
package unnamed;

/**
 * アライメント種別
 */
public enum AlignmentPosition {
    //! 0：位置指定無し
    NONE(0),
    //! 1：左上
    TOP_LEFT(1),
    //! 2：右上
    TOP_RIGHT(2),
    //! 3：左下
    BOTTOM_LEFT(3),
    //! 4：右下
    BOTTOM_RIGHT(4),
    //! 5：上部センタリング
    TOP_CENTER(5),
    //! 6：中央左
    MIDDLE_LEFT(6),
    //! 7：中央センタリング
    MIDDLE_CENTER(7),
    //! 8：中央右
    MIDDLE_RIGHT(8),
    //! 9：下部センタリング
    BOTTOM_CENTER(9);

    public final int code;

    AlignmentPosition(int code) {
        this.code = code;
    }

    /**
     * Scans every constant in turn. A code that matches none, such as 10 or -1, throws
     * EnumLookupException carrying ENUM_UNKNOWN_ELEMENT_POSITION and the unmatched value.
     */
    public static AlignmentPosition fromCode(int code) throws EnumLookupException {
        for (AlignmentPosition value: AlignmentPosition.values()) {
            if (value.code == code) {
                return value;
            }
        }
        throw new EnumLookupException(DetailedErrorCode.ENUM_UNKNOWN_ELEMENT_POSITION, code);
    }
}
