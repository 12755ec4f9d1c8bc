/*
 * Saves bitmaps as PNG files, named with the given name plus ".png", in an "images" folder under
 * the activity's cache directory. It also returns FileProvider content URIs for that same path.
 * getImageUri does not check that the file exists, so saveBitmap has to run first for the URI to
 * resolve.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCacheHelper {

    public Activity activity;

    public ImageCacheHelper(Activity act) {
        this.activity = act;
    }

    public final Uri getImageUri(String bitmapName) {
        File path = new File(activity.getCacheDir(), "images");
        File file = new File(path, Util.concatTwo(bitmapName, ".png"));
        Uri uri = FileProvider.getUriForFile(activity, "com.lastprojects111.tsukiaerudotest.fileprovider", file);
        return uri;
    }

    public final void saveBitmap(Bitmap bitmap, String bitmapName) throws IOException {
        File path = new File(activity.getCacheDir(), "images");
        path.mkdirs();
        FileOutputStream fileOutputStream = new FileOutputStream(path + "/" + bitmapName + ".png");
        // PNG is lossless, so the quality value 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        fileOutputStream.close();
    }
}
