/*
 * Plain holder for four required, non-null components that travel together as one bundle.
 */
package unnamed;

import androidx.annotation.NonNull;

public class AdComponents {

    @NonNull
    public GravityType loader;

    @NonNull
    public RenderSpec renderer;

    @NonNull
    public AdSpec reporter;

    @NonNull
    public DisplayTrigger tracker;
}
