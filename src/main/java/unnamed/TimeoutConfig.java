/*
 * Implements QuestionAnimationCallback and holds one mutable int timeout that starts at 30.
 */
package unnamed;

public class TimeoutConfig implements QuestionAnimationCallback {
   
    public int timeoutSeconds = 30;
}
