/*
 * Plain holder grouping a PlayerAction, AdAssets and Bounds, all declared non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

public class MediaBundle {
  @NonNull
  public PlayerAction request;
  @NonNull
  public AdAssets response;
  @NonNull
  public Bounds metadata;
}
