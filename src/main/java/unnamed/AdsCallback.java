/*
 * Callback delivering a list of ad results together with an exception.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Ad 結果を通知するリスナー。
 */
public interface AdsCallback extends BaseCallback {
    void onResults(ArrayList<AdResultItem> entries, ApiException reason);
}
