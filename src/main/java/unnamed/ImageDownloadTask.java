package unnamed;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Downloads imageUrl, decodes it into imageHolder.image, and reports success or failure to
 * imageLoader.
 */
public final class ImageDownloadTask implements Runnable {

    public final AdSpotEntry imageHolder;

    @Override
    public final void run() {
        try {
            URL url = new URL(imageHolder.imageUrl);
            // The stream is never closed here.
            InputStream in = url.openStream();
            imageHolder.image = BitmapFactory.decodeStream(in);
            // A null bitmap or a missing loader logs and reports nothing.
            if ((imageHolder.imageLoader == null) || (imageHolder.image == null)) {
                new StringBuilder("NativeAdImage get Faild(URL). URL:").append(imageHolder.imageUrl);
                AdUtils.logDebug("NativeData.", "NativeAdImage get Faild(Image is null).");
            } else {
                imageHolder.imageLoader.complete();
            }
        }
        catch (MalformedURLException e) {
            // If imageLoader is null, this throws NullPointerException, and the assignment below
            // is then skipped.
            imageHolder.imageLoader.fail(ErrorCode.RESPONSE);
            new StringBuilder("NativeAdImage get Faild(URL). URL:").append(imageHolder.imageUrl).append("Msg:").append(e.getMessage());
            AdUtils.logDebug("NativeData.", "NativeAdImage get Faild(URL).");
        }
        catch (IOException e) {
            imageHolder.imageLoader.fail(ErrorCode.UNKNOWN);
            new StringBuilder("NativeImage get Faild(IO). Msg:").append(e.getMessage());
            AdUtils.logDebug("NativeData.", "NativeAdImage get Faild(IO).");
        }
        // Cleared after every run, so the loader is notified at most once.
        imageHolder.imageLoader = null;
    }

    public ImageDownloadTask(AdSpotEntry imageHolder) {
        this.imageHolder = imageHolder;
    }
}
