/*
 * Holds one ad configuration as public, mutable fields that other code fills in directly. Only
 * visible gets a value in the constructor, so every other field, including the NonNull-annotated
 * ones, stays null until assigned.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdConfig3
{
	@Nullable
	public CacheKey primaryLoader;
	@NonNull
	public ItemRange fallbackLoader;
	@Nullable
	public CacheKey secondaryLoader;
	@Nullable
	public ItemRange secondarySettings;
	@Nullable
	public PlacementOptions videoSettings;
	@Nullable
	public BannerSettings bannerSettings;
	@Nullable
	public InterstitialSettings interstitialSettings;
	@Nullable
	public CacheComponents nativeSettings;
	@Nullable
	public AdComponents mediaSettings;
	@Nullable
	public AdBundle ruleSettings;
	@Nullable
	public ConfigEntry sdkSettings;
	@NonNull
	public OrientationMode primaryType;
	@NonNull
	public Boolean enabled;
	@NonNull
	public Boolean visible;
	public AdConfig3()
	{
		super();
		this.visible = Boolean.FALSE;
	}
}
