/*
 * Four ordered completion levels, each carrying a fixed int from 1 for NEVER to 4 for COMPLETE.
 */
package unnamed;

public enum CompletionState {
	NEVER(1),

	INSUFFICIENT(2),

	ENOUGH(3),

	COMPLETE(4);
    public DetailedErrorCode code; // stand-in member

	public final int value;

	CompletionState(int value) {
		this.value = value;
	}
}
