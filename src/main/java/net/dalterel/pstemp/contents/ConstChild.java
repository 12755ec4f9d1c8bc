package net.dalterel.pstemp.contents;

import unnamed.AdHelper;

/**
 * Holds the analytics, ad keys and result class constants used by the shared helpers.
 */
public class ConstChild extends AdHelper {

    /** Google Analytics トラッキングID */
    public static final String TRACKING_ID="UA-XXXXXXXX-X";

    /** nend API KEY */
    public static final String NEND_API_KEY = "1111";
    /** nend SPOT ID */
    public static final int NEND_SPOT_ID = 1111;

    /** 結果画面表示用 ResultActivity */
    public static final Class RESULT_CLASS = CustomResultActivity.class;

}
