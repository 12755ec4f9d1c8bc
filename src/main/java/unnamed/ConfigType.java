/*
 * Enumerates the two kinds of layout configuration, each carrying an int code (1 or 2).
 */
package unnamed;

/**
 * ボタン配置設定か独自レイアウト設定かを表すタイプ。
 */
public enum ConfigType {
    /**
     * ボタン配置設定。
     */
    BUTTON_PLACEMENT_CONFIG(1),

    /**
     * 独自レイアウト設定。
     */
    CUSTOM_LAYOUT_CONFIG(2),
    ;

    /**
     * The int code for each constant; this enum has no lookup from code to constant.
     */
    public final int value;

    ConfigType(int value) {
        this.value = value;
    }
}
