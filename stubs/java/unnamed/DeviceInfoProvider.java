// Stand-in for NCMB's id helper that makes a request session id, which the code names
// unnamed.DeviceInfoProvider.
package unnamed;

import java.util.UUID;

public class DeviceInfoProvider {
    public static String createSessionId() {
        return UUID.randomUUID().toString();
    }
}
