package unnamed;

/**
 * A labeled view whose background is drawn by a ViewBackgroundHelper from its XML attributes.
 */
public interface StyledBackgroundView {
}
