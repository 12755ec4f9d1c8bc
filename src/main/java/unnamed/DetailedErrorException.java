/*
 * Exception that carries a DetailedErrorCode and puts an extra int into its message.
 */
package unnamed;

public class DetailedErrorException extends AdException {

	public DetailedErrorException(DetailedErrorCode detailedErrorCode, int unknownValue) {
		// For a code with value 5 and unknownValue 9, the message reads "DetailedErrorCode name
		// <NAME>: DetailedErrorCode enum value: 5, unknown enum value 9", and no cause is
		// attached.
		super(detailedErrorCode,
				String.format("DetailedErrorCode name %s: DetailedErrorCode enum value: %d, unknown enum value %d",
						detailedErrorCode.name(),
						detailedErrorCode.value,
						unknownValue),
				null);
	}
}
