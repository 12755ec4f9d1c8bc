/*
 * Player actions, each paired with a fixed integer code.
 */
package unnamed;

public enum PlayerAction
{
	EXIT_FULL_SCREEN(1),
	REDIRECT(2),
	REPLAY(3);

	public final int code;
	PlayerAction(int code)
	{
		this.code = code;
	}
}
