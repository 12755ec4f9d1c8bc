// Stand-in for fluct's LorlevikAdSize: the banner sizes in dp.
package jp.lorlevik.fluctsdk.banner;

public enum LorlevikAdSize {
    BANNER(320, 50), MEDIUM_RECTANGLE(300, 250);

    public final Integer widthInDp;
    public final Integer heightInDp;

    LorlevikAdSize(Integer widthInDp, Integer heightInDp) {
        this.widthInDp = widthInDp;
        this.heightInDp = heightInDp;
    }
}
