package unnamed;

/**
 * Stand-in for the Five ad SDK's full-screen overlay layout (portrait or rotated): an HTML or a
 * native layout, each saying whether its volume control is on.
 */
public class OverlayLayout {
    public HtmlLayout htmlLayout;
    public NativeLayout nativeLayout;

    public static class HtmlLayout {
        public String html;
        public String htmlSource;
        public boolean volumeEnabled;
    }

    public static class NativeLayout {
        public boolean volumeEnabled;
    }
}
