// Stand-in for Geniee's pager host interface (what GNAdView is to its pager), which the code
// names unnamed.BannerPagerHost; the pager calls nothing through it.
package unnamed;

public interface BannerPagerHost {
}
