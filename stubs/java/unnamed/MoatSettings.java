package unnamed;

/**
 * Stand-in for the Five ad SDK's viewability (Moat) settings of an ad: the event entry whose
 * labels become the tracker metadata.
 */
public class MoatSettings {
    public MovieAdResponse.EventEntry eventEntry;
}
