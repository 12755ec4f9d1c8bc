package unnamed;

/**
 * Stand-in for the Five ad SDK's check that an HTML layout has content.
 */
public class HtmlCreativeCheck {
    public static boolean hasHtmlCreative(String html) {
        return html != null && !html.isEmpty();
    }
}
