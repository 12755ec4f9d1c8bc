/*
 * Wraps one string in a map under the key "wa" and passes it to the static ErrorLogger.sendLog.
 */
package unnamed;

import java.util.HashMap;

final public class AnalyticsReporter {
    /**
     * 文字列を "wa" キーに格納してログとして送る。
     * @param adinfo 送信する文字列
     */
    public void reportString(final String adinfo) {

        Object errorLogger = ErrorLogger.instance;

        HashMap<String, String> log = new HashMap<>();

        log.put("wa", adinfo);

        ErrorLogger.sendLog(log);


    }
}
