/*
 * Downloads the image at the holder's URL on whatever thread runs it, decodes it into the holder's
 * bitmap field and reports the outcome to the holder's loader. Success calls complete; a null
 * bitmap or a malformed URL reports RESPONSE, and other I/O errors report UNKNOWN. The loader is
 * detached from the holder once the outcome has been handled.
 */
package unnamed;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public final class ImageDownloadTask implements Runnable {

    public final AdSpotEntry imageHolder;

    @Override
    public final void run() {
        try {
            // Failures here and while opening or reading the stream end in the catch branches;
            // their order matters because MalformedURLException is a subclass of IOException.
            URL url = new URL(imageHolder.imageUrl);
            // The stream is closed once decoding ends.
            InputStream in = url.openStream();
            try {
                // BitmapFactory returns null rather than throwing when the bytes cannot be
                // decoded, which the check below handles.
                imageHolder.image = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
            // A null bitmap or a missing loader logs; a null bitmap with a loader also reports failure.
            if ((imageHolder.imageLoader == null) || (imageHolder.image == null)) {
                if (imageHolder.imageLoader != null) {
                    imageHolder.imageLoader.fail(ErrorCode.RESPONSE);
                }
                new StringBuilder("NativeAdImage get Faild(URL). URL:").append(imageHolder.imageUrl);
                AdUtils.logDebug("NativeData.", "NativeAdImage get Faild(Image is null).");
            } else {
                imageHolder.imageLoader.complete();
            }
        }
        catch (MalformedURLException e) {
            // If imageLoader is null, nothing is reported.
            if (imageHolder.imageLoader != null) {
                imageHolder.imageLoader.fail(ErrorCode.RESPONSE);
            }
            new StringBuilder("NativeAdImage get Faild(URL). URL:").append(imageHolder.imageUrl).append("Msg:").append(e.getMessage());
            AdUtils.logDebug("NativeData.", "NativeAdImage get Faild(URL).");
        }
        catch (IOException e) {
            if (imageHolder.imageLoader != null) {
                imageHolder.imageLoader.fail(ErrorCode.UNKNOWN);
            }
            new StringBuilder("NativeImage get Faild(IO). Msg:").append(e.getMessage());
            AdUtils.logDebug("NativeData.", "NativeAdImage get Faild(IO).");
        }
        // Runs after success and after either caught failure; an unchecked exception skips it and
        // leaves the loader attached.
        imageHolder.imageLoader = null;
    }

    public ImageDownloadTask(AdSpotEntry imageHolder) {
        this.imageHolder = imageHolder;
    }
}
