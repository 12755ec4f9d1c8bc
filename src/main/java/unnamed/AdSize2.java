/*
 * Fixed set of ad dimensions in pixels-free integer units; each constant's name spells its width
 * and height, and GNAdSizeCustom carries a nominal 1-by-1 size.
 */
package unnamed;

public enum AdSize2 {

    W320H50(320, 50),
    W320H48(320, 48),
    W300H250(300, 250),
    W728H90(728, 90),
    W468H60(468, 60),
    W120H600(120, 600),
    W160H600(160, 600),
    W320H100(320, 100),
    W57H57(57, 57),
    W76H76(76, 76),
    W480H32(480, 32),
    W768H66(768, 66),
    W1024H66(1024, 66),
    GNAdSizeCustom(1, 1);

    /**
     * Public and not final, so a change made through any constant is seen by every user of it.
     */
    public int width, height;

    AdSize2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
