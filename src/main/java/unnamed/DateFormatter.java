/*
 * Formats the current time with a caller-given SimpleDateFormat pattern in the Japanese locale,
 * building a new formatter for each call.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {

    //date format
    public static String formatCurrentTime(String format) {
        return new SimpleDateFormat(format, Locale.JAPAN)
                .format(new Date(System.currentTimeMillis()));
    }
}
