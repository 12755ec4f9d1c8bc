/*
 * Pairs an ad with the ad type it was requested for; available starts true, is read under the
 * instance's monitor during selection, and lastShownTime starts at 0.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class AdInstance {
    public AdInstance get() { return null; } // stand-in member
  @NonNull
  public final MovieAdResponse ad;
  @NonNull
  public final AdType slot;
  public long lastShownTime;
  public boolean available;

  public AdInstance(@NonNull MovieAdResponse ad, @NonNull AdType slot) {
    this.ad = ad;
    this.slot = slot;
    this.available = true;
    lastShownTime = 0;
  }
}
