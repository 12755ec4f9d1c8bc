package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * width and height are nullable; null means that dimension is not given.
 */
public class SizeSpec {
    public boolean max; // stand-in member
    public boolean min; // stand-in member
    public Object type; // stand-in member

    @NonNull
    public final ViewThroughWindow size;
    @Nullable
    public final Integer width;
    @Nullable
    public final Integer height;
   
    public SizeSpec(@NonNull ViewThroughWindow size, @Nullable Integer width, @Nullable Integer height) {
        this.size = size;
	
        this.width = width;
        this.height = height;
    }
}
