/*
 * Checks that an ad JSON object holds the required string fields and keeps only its image URL and
 * spot. Construction then starts the image download on a new thread.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Objects;

import org.json.JSONObject;

public class AdSpotEntry {

    public Bitmap image = null;
    public String imageUrl = null;
    public ActiveTask imageLoader = null;
    public ScriptWebView spot;

    public AdSpotEntry(JSONObject object, ScriptWebView spot, AdConfig config) throws AdErrorException {
        // Each check throws on a missing field before any state is set, so a bad object yields no
        // entry and starts no download.
        AdScriptBuilder.requireString(object, "title");
        AdScriptBuilder.requireString(object, "description");
        AdScriptBuilder.requireString(object, "sponsored");

        this.spot = spot;
        imageUrl = AdScriptBuilder.requireString(object, "imageUrl");
        AdScriptBuilder.requireString(object, "advertisementId");
        Objects.requireNonNull(config);

        this.imageLoader = new ImageLoadTask(AdSpotEntry.this);
        new Thread(new ImageDownloadTask(this)).start();
    }
}
