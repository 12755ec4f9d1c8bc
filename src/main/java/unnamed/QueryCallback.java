/*
 * Callback that receives either a list of result items or the ApiException from a query.
 */
package unnamed;

import java.util.ArrayList;

public interface QueryCallback extends BaseCallback {
   void onResult(ArrayList<ListItem> results, ApiException exception);
}
