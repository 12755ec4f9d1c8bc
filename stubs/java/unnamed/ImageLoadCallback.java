package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ImageLoadCallback), used by ImageLoader.
 */
public class ImageLoadCallback {
    public BadgeImageView badgeImageView;
    public ImageLoadCallback(BadgeImageView badgeImageView) {
        this.badgeImageView = badgeImageView;
    }
}
