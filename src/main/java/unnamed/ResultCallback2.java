/*
 * Receives parsed ads, or null ads together with an ApiException.
 */
package unnamed;

import java.util.List;

public interface ResultCallback2 extends BaseCallback {
    void onResult(List<Ad> ads, ApiException error);
}
