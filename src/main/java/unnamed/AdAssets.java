/*
 * Plain holder for one ad: an optional response triple, an optional events cache key and a request
 * descriptor.
 */
package unnamed;

import androidx.annotation.Nullable;

public class AdAssets {
	@Nullable
	public StringTriple adResponse;

	@Nullable
	public CacheKey adEvents;

	public AdRequestDescriptor adRequest;
}
