package unnamed;

/**
 * Stand-in for the Five ad SDK's custom-layout element action: what a tap on an element does
 * (the cases switch on the type's ordinal) and where the element sits.
 */
public class ActionEvent {
    public enum Type {
        NONE, CLOSE, CLICK, FULL_SCREEN, SOUND_TOGGLE, REPLAY, EXIT, OPEN_URL
    }

    public Type type = Type.NONE;
    public String url;
    public PolicyHolder policy;
    public int x;
    public int y;
    public int width;
    public int height;
    public int zOrder;
}
