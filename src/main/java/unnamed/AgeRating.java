/*
 * Age-rating levels, each carrying an int code from 0 for UNSPECIFIED up to 4 for 18 and over.
 */
package unnamed;

public enum AgeRating {
    UNSPECIFIED(0),

    ALL_AGE(1),

    AGE_13_AND_OVER(2),

    AGE_15_AND_OVER(3),

    AGE_18_AND_OVER(4);

    /**
     * value of this AgeRating instance
     */
    public final int value;

    AgeRating(int value) {
        this.value = value;
    }
}
