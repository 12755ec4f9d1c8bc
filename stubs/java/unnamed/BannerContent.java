// Stand-in for Geniee's banner content interface (what each banner page is to the pager), which
// the code names unnamed.BannerContent; nothing is called through it.
package unnamed;

public interface BannerContent {
}
