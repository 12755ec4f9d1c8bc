/*
 * Callbacks for a count-up: its start, each value as a string, and its end.
 */
package unnamed;

public interface CountUpListener {
	void onCountUp(String num);
	void onStart();
	void onEnd();
}
