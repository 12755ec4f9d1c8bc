package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes query results to the delegate, which must be a SessionListener or the cast fails.
 */
public class ListCallbackAdapter2 implements AdsCallback {

  public final TypedTarget delegate;

  /**
   * Constructs a new ListCallbackAdapter2.
   *
   * @param query
   *          The query; not used.
   * @param delegate
   *          The delegate to wrap.
   */
  public ListCallbackAdapter2(RequestBuilder query, TypedTarget delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onResults(ArrayList<AdResultItem> results, ApiException ex) {
    ((SessionListener) delegate).loadSession((List) results, ex);
  }
}
