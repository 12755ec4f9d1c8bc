/*
 * Pairs an ad unit ID with a label and a QueryInfo; only the ID is set when the object is built.
 */
package unnamed;

import com.google.android.gms.ads.query.QueryInfo;

public class AdQueryHolder {
   public String adUnitId;
   public String label;
   public QueryInfo queryInfo;

   public AdQueryHolder(String adUnitId) {
      this.adUnitId = adUnitId;
   }
}
