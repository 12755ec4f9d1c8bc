// Stand-in for NCMB's installation search callback, which the code names unnamed.ListCallback.
package unnamed;

import java.util.ArrayList;

public interface ListCallback extends BaseCallback {
    void onResult(ArrayList<ApiClient> results, ApiException error);
}
