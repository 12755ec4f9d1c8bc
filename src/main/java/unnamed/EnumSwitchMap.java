/*
 * Lookup tables that turn enum ordinals of OfferFormat and Type into dense case numbers 1 to 6 and
 * 1 to 2 for switch statements. Both are filled once during class initialization, and slots never
 * assigned stay 0, which matches no case. The OfferFormat table is sized from values() while the
 * Type table is fixed at two entries.
 */
package unnamed;

public final class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$OfferFormat;
    public static final int[] $SwitchMap$unnamed$Type;

    static {
        $SwitchMap$unnamed$OfferFormat = new int[OfferFormat.values().length];
        try {
            // Writing indices up to 5 needs at least six OfferFormat constants; a shorter array
            // would throw ArrayIndexOutOfBoundsException, which these catches do not handle.
            $SwitchMap$unnamed$OfferFormat[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$OfferFormat[5] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$OfferFormat[0] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$OfferFormat[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$OfferFormat[1] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$OfferFormat[3] = 6;
        } catch (NoSuchFieldError e) {
        }
        Type.values();
        $SwitchMap$unnamed$Type = new int[2];
        try {
            $SwitchMap$unnamed$Type[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$Type[1] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
