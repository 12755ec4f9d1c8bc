/*
 * Runnable that calls refresh on each BannerView in the given list, in list order, on whichever
 * thread runs it.
 */
package unnamed;

import java.util.List;

public class BatchRunnable implements Runnable {

  public BatchRunnable(List<BannerView> images) {
    this.items = images;
  }

  public final List<BannerView> items;

  @Override
  public void run() {
    for (BannerView image : items) {
      image.refresh();
    }
  }
}
