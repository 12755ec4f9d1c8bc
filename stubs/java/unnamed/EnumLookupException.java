package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (EnumLookupException), used by AlignmentPosition, DisplayTrigger, MovieAdResponse.
 */
public class EnumLookupException {
    public DetailedErrorCode detailedErrorCode;
    public int intValue;
    public EnumLookupException(DetailedErrorCode detailedErrorCode, int intValue) {
        this.detailedErrorCode = detailedErrorCode;
        this.intValue = intValue;
    }
}
