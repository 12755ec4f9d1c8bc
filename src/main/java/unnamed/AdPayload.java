/*
 * Carries the parts of one ad payload: a required orientation mode and enabled flag, plus optional
 * media, native, video, reward, fullscreen, banner and extra data.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class AdPayload {
   @Nullable
   public AdComponents mediaData;
   @NonNull
   public OrientationMode request;
   @Nullable
   public PlacementOptions nativeData;
   @Nullable
   public CacheKey videoData;
   @Nullable
   public CacheComponents rewardData;
   @Nullable
   public FullscreenAdData fullscreenData;
   @Nullable
   public BannerAdData bannerData;
   @Nullable
   public ConfigEntry extraData;
   @NonNull public Boolean enabled;
   /**
    * Starts as false rather than null.
    */
   @NonNull public Boolean closed = Boolean.FALSE;
   /**
    * Starts as an empty list.
    */
   @Nullable public List<MediaBundle> bids = new ArrayList<>();
}
