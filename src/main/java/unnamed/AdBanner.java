/*
 * Holds one banner ad's settings and builds or refreshes a list of them from a JSON response.
 * parseAds reads the "ads" array, wraps each URL-decoded tag in a minimal HTML page and passes it
 * to configure. It reuses existing AdBanner objects by position. configure clamps the display time
 * and maps the browser code onto a StorageLocation. It then scans the HTML for a tag-type marker
 * that decides tagType and adapterType, and for mediation tags also the mediation class, parameter
 * and label.
 */
package unnamed;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdBanner {
  /**
   * Zero when no timeout applies; otherwise between 15000 and 120000 milliseconds.
   */
  public int timeoutMillis;
  public StorageLocation browserType;
  public String tagHtml;
  public boolean detectBlank;
  public String mediationClass = "";
  public String mediationParameter = "";
  public String mediationLabel = "";
  public int tagType = 0;
  public int adapterType = 0;

  public AdBanner(int timeoutSeconds, int browserCode, String html, boolean blankCheck) {
    configure(timeoutSeconds, browserCode, html, blankCheck);
  }

  public final void configure(int timeoutSeconds, int browserCode, String html, boolean blankCheck) {
    // Clamps the seconds: negatives become 0, 1 to 14 become 15, and anything above 120 becomes
    // 120. For example 5 gives 15 and then 15000 ms, while 0 stays 0.
    timeoutSeconds = timeoutSeconds < 0 ? 0 : timeoutSeconds > 0 && timeoutSeconds < 15 ? 15 : timeoutSeconds > 120 ? 120 : timeoutSeconds;
    timeoutMillis = timeoutSeconds > 0 ? timeoutSeconds * 1000 : 0;
    browserType = null;
    // Falls back to EXTERNAL when no constant's code matches browserCode.
    for (StorageLocation t : StorageLocation.values()) {
      if (t.code == browserCode) {
        browserType = t;
        break;
      }
    }
    if (browserType == null) {
      browserType = StorageLocation.EXTERNAL;
    }
    tagHtml = html;
    detectBlank = blankCheck;

    // The derived fields are reset first so a reused banner keeps nothing from its previous tag.
    mediationClass = "";
    mediationParameter = "";
    mediationLabel = "";
    tagType = 0;
    adapterType = 0;

    int iTagType = tagHtml.indexOf("geniee_sdk_tagtype_");
    if (iTagType != -1) {
      // Both searches start at the first marker, so only text from that point on counts.
      if (tagHtml.indexOf("geniee_sdk_tagtype_ydn", iTagType) != -1) {
        tagType = 1;
        adapterType = 0;
      } else if (tagHtml.indexOf("geniee_sdk_tagtype_mediation", iTagType) != -1) {
        String[] mediationTags = tagHtml.split("geniee_sdk_tagtype_mediation");
        // Splitting on the mediation marker needs at least two occurrences. The JSON is the
        // URL-encoded text between the first and second marker, which is piece index 1.
        if (mediationTags.length > 2) {
          JSONObject jsonMediation = null;
          String mediationJsonStr = mediationTags[1];

          String decodeStr = null;
          try {
            decodeStr = URLDecoder.decode(mediationJsonStr, "UTF-8");
          } catch (UnsupportedEncodingException e) {
            Log.w("GNBanner", "error: urldecode mediation json!");
          }
          try {
            jsonMediation = new JSONObject(decodeStr);
          } catch (JSONException e) {
            Log.w("GNBanner", "error: new mediation json object!");
          }

          // Each key is read on its own, so a missing key leaves just that field empty. tagType
          // becomes 2 only when the JSON itself parsed.
          if (jsonMediation != null) {
            try {
              mediationClass = jsonMediation.getString("class");
            } catch (JSONException e) {
            }
            try {
              mediationParameter = jsonMediation.getString("parameter");
            } catch (JSONException e) {
            }
            try {
              mediationLabel = jsonMediation.getString("label");
            } catch (JSONException e) {
            }

            tagType = 2;
            if (mediationClass.equals("jp.co.geniee.gnadsdk.mediation.GNAdMediationAdmobAdapter")) {
              adapterType = 3;
            } else {
              adapterType = 0;
            }
          }
        }
      }
    }
  }

  /**
   * Updates oldAds in place and returns the same list. Entries 0..n-1 are reconfigured or
   * appended, then extras are removed from the end. So 3 old ads and 2 new ones leave indices 0
   * and 1 reconfigured and index 2 removed. A parse failure part-way leaves the earlier entries
   * already changed.
   */
  public static ArrayList<AdBanner> parseAds(String jsonAds, ArrayList<AdBanner> oldAds) throws BannerException {
    JSONObject jsonBody;
    JSONArray jsonAdArray;
    try {
      jsonBody = new JSONObject(jsonAds);
      jsonAdArray = jsonBody.getJSONArray("ads");
    } catch (JSONException e) {
      throw new BannerException(BannerException.ErrorCode.INVALID_BANNER_DATA, e);
    }
    int numAds = jsonAdArray.length();
    // An empty array is reported with its own error code, separate from malformed data.
    if (numAds < 1) {
      throw new BannerException(BannerException.ErrorCode.BANNER_EMPTY);
    }
    int currentSize = oldAds.size();
    try {
      for (int i = 0; i < numAds; ++i) {
        JSONObject ad = jsonAdArray.getJSONObject(i);
        // The doubled percent signs become literal % in the CSS. The page makes the body fill the
        // view and images span its width.
        String body = String.format("<html><head><style type=\"text/css\">html, body{height: 100%%;} body{padding: 0px; margin: 0px;}img{width:100%%; height: auto;} </style></head><body>%s</body></html>",
            URLDecoder.decode(ad.getString("js_tag"), "UTF-8"));
        // The cycle value is taken as seconds and clamped by configure.
        int duration = ad.getInt("cycle");
        int browser = ad.getInt("browser_type");
        boolean detectBlank = ad.getBoolean("detectblank");
        if (i < currentSize) {
          oldAds.get(i).configure(duration, browser, body, detectBlank);
        } else {
          oldAds.add(new AdBanner(duration, browser, body, detectBlank));
        }
      }
      while (currentSize > numAds) {
        oldAds.remove(--currentSize);
      }
    } catch (JSONException | UnsupportedEncodingException e) {
      throw new BannerException(BannerException.ErrorCode.INVALID_BANNER_DATA, e);
    }
    return oldAds;
  }
}
