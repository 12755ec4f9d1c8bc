/*
 * Lists the two ways a forced view can be decided, each with an integer code.
 */
package unnamed;

public enum ForcedViewType {
    /** 広告サーバ指示による強制視聴判定の時 **/
    INSTRUCTURED_BY_SERVER(1),
    /** インプレッションが付くまでの強制視聴判定の時 */
    UNTIL_IMPRESSION(2);

    public final int code;

    ForcedViewType(int code) {
        this.code = code;
    }
}
