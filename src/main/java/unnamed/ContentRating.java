package unnamed;

/**
 * Maximum ad content rating a request allows; value is the code sent with the request.
 */
public enum ContentRating {
    LESS_THAN_THIRTEEN("less_than_13"),
    LESS_THAN_FIFTEEN("less_than_15"),
    FOR_EVERYONE("for_everyone");

    /**
     * The code sent with the request, not the constant's name.
     */
    public final String value;

    ContentRating(String value) {
        this.value = value;
    }
}
