package unnamed;

/**
 * Stand-in for the Five ad SDK's tap scope of a movie view: the view and the listener its element
 * taps go to.
 */
public class ControllerScope {
    public MovieElementView owner;
    public MovieElementView.ElementClickListener listener;
}
