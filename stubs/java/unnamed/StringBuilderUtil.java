package unnamed;

/**
 * Stand-in for the Five ad SDK's string-builder helper: a builder holding the given parts in
 * order.
 */
public class StringBuilderUtil {
    public static StringBuilder createStringBuilder(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
