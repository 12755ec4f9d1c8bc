/*
 * Plain data holder for SDK settings: enabled, appConfig and testMode are declared non-null, with
 * testMode defaulting to false, and the seven remaining config fields may be null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 定义 SDK 的配置数据
 * 实现类开发指引：该类只是一个数据类，仅保存和操作数据，不应该和业务产生关联。
 */
public class AdSettings2 {

  @NonNull
  public Boolean enabled;
  @NonNull
  public OrientationMode appConfig;
  @NonNull
  public Boolean testMode = Boolean.FALSE;

  @Nullable
  public PlacementOptions nativeConfig;
  @Nullable
  public FullscreenAdData rewardedConfig;
  @Nullable
  public BannerAdData interstitialConfig;

  @Nullable
  public CacheComponents videoConfig;
  @Nullable
  public AdBundle analyticsConfig;
  @Nullable
  public AdComponents bidConfig;
  @Nullable
  public ConfigEntry sdkConfig;
}
