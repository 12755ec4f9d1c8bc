package unnamed;

/**
 * Stand-in for the Five ad SDK's two-valued type enum that EnumSwitchMap indexes.
 */
public enum Type {
    TYPE_0, TYPE_1
}
