package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (BeaconType), used by AdController, ImpressionListener, PlacementHolder, TrackingCallbackB.
 */
public enum BeaconType {
    CLICK_BEACON, CLOSE, ERROR, IMPRESSION, LOADED, PAUSE, RESUME, REWIND, VIEWABLE_IMPRESSION, VT_100;
}
