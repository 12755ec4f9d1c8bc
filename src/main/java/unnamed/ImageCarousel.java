/*
 * Holds an ordered list of CacheKey images; toString prints it as
 * CustomLayoutObjectCarousel{images=...}.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public class ImageCarousel {
    @NonNull public final List<CacheKey> images;

    /**
     * The list is stored as given, so later changes the caller makes to it show here.
     */
    public ImageCarousel(List<CacheKey> images) {
        this.images = images;
    }

    @Override
    @NonNull
    public String toString() {
        return AdUtils.createStringBuilder("CustomLayoutObjectCarousel{")
            .append("images=").append(images)
            .append("}")
            .toString();
    }
}
