package unnamed;

/**
 * Stand-in for the Five ad SDK's offer format enum that EnumSwitchMap indexes (six constants).
 */
public enum OfferFormat {
    FORMAT_0, FORMAT_1, FORMAT_2, FORMAT_3, FORMAT_4, FORMAT_5
}
