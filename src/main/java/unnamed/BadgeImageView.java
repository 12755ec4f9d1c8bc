/*
 * An ImageView that requires an image loader, a Handler and a cache key at construction and keeps
 * them in final fields, with further public slots for a loader callback listener and other loader,
 * key and callback references.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class BadgeImageView extends ImageView{
    public CacheKey cacheKey; // stand-in member
    public ImageLoader loader; // stand-in member
    public Object callback; // stand-in member
    @NonNull
    public final ImageLoader target;

    public ImageLoader.Callback listener;

    @NonNull
    public final CacheKey dispatcher;

    @NonNull
    public final Handler handler;

    /**
     * Only the three final references are set here; the other public fields stay null until
     * assigned from outside.
     */
    public BadgeImageView(@NonNull final Context context,@NonNull final ImageLoader request,@NonNull final Handler handler,@NonNull final CacheKey dispatcher){
        super(context);
        this.target = request;
        this.handler = handler;
        this.dispatcher = dispatcher;
    }
}
