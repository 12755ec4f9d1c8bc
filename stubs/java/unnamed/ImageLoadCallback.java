package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * Stand-in for the Five ad SDK's callback of one image load: the loaded bitmap goes into the
 * image view that asked for it.
 */
public class ImageLoadCallback implements ImageLoader.Callback {
    public final BadgeImageView view;

    public ImageLoadCallback(BadgeImageView view) {
        this.view = view;
    }

    @Override
    public void onLoaded(@NonNull Bitmap res) {
        view.setImageBitmap(res);
    }

    @Override
    public void onError(@NonNull DetailedError err) {
    }
}
