/*
 * Owns a TextureView and turns its SurfaceTexture into a Surface that is handed to a listener on
 * the main thread. The texture callbacks, attachSurface and releaseSurface update surfaceTexture,
 * surface and pendingAttach under one lock. They then post notification tasks through a
 * main-looper Handler, so the listener runs outside the lock. Calling attachSurface before the
 * texture exists only sets pendingAttach, and onSurfaceTextureAvailable fulfils it later.
 * releaseSurface and texture destruction clear the surface and post tasks that notify the listener
 * and release the surface.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class SurfaceTextureHolder implements TextureView.SurfaceTextureListener {
    public void reset() { } // stand-in member
    public void requestRender() { } // stand-in member
    public Object surfaceListener; // stand-in member
    public Object released; // stand-in member
   @NonNull
   public final AnalyticsReporter errorReporter;
   @NonNull
   public final TextureView textureView;
   @Nullable
   public SurfaceListener listener;
   @NonNull
   public final Handler mainHandler;
   /**
    * Guards surface, surfaceTexture, pendingAttach and the reads of listener; every access to them
    * in this class happens inside synchronized(lock).
    */
   public final Object lock;
   @Nullable
   public Surface surface;
   @Nullable public SurfaceTexture surfaceTexture;
   /**
    * True while an attach waits for the texture; cleared by attachSurface or
    * onSurfaceTextureAvailable, whichever finds or creates a surface.
    */
   public boolean pendingAttach;


   public interface SurfaceListener {
      void onSurfaceAvailable(@NonNull Surface unusedSurface);

      void onSurfaceReleased();

      /**
       * Default no-op, so listeners need not implement it.
       */
      default void onSurfaceLost() {
      }
   }

   public void onSurfaceTextureSizeChanged(SurfaceTexture dst, int i, int i1) {
   }

   public SurfaceTextureHolder(@NonNull Context context, @NonNull AnalyticsReporter reporter) {
      System.identityHashCode(this);
      this.mainHandler = new Handler(Looper.getMainLooper());
      this.lock = new Object();
      this.pendingAttach = false;
      this.errorReporter = reporter;
      this.textureView = new TextureView(context);
      // Registering here makes this view deliver the texture callbacks below.
      this.textureView.setSurfaceTextureListener(this);
   }

   @Override
   public void onSurfaceTextureAvailable(SurfaceTexture dst, int width, int height) {
      try {
         Surface newSurface;
         boolean wasPending;
         SurfaceListener currentListener;
         synchronized (this.lock) {
            this.surfaceTexture = dst;
            // A new Surface wraps the texture each time the texture becomes available.
            newSurface = this.surface = new Surface(dst);
            wasPending = this.pendingAttach;
            this.pendingAttach = false;
            currentListener = this.listener;
         }

         // a surface was requested before the texture became available
         if (currentListener != null && wasPending) {
            // Without a pending attach, the surface is kept but not announced until attachSurface
            // runs.
            this.mainHandler.post(new SurfaceAvailableTask(currentListener, newSurface));
         }

      } catch (Throwable t) {
         Objects.requireNonNull(this.errorReporter);
         // Errors are logged and swallowed, so this texture callback never throws.
         ErrorLogger.log(t);
      }

   }

   @Override
   public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
      try {
         Surface released;
         SurfaceListener currentListener;
         synchronized (this.lock) {
            // A callback for a texture other than the current one changes nothing.
            if (this.surfaceTexture != surface) {
               return true;
            }
            // The texture is forgotten even when no surface exists, so a later attachSurface waits
            // for a new texture.
            this.surfaceTexture = null;

            if (this.surface == null) {
               return true;
            }

            released = this.surface;
            this.surface = null;
            currentListener = this.listener;
         }

         this.mainHandler.post(new SurfaceDestroyTask(currentListener, released));
         // Returning true lets the TextureView release the SurfaceTexture itself.
         return true;
      } catch (Throwable t) {
         Objects.requireNonNull(this.errorReporter);
         ErrorLogger.log(t);
         return true;
      }
   }

   public void releaseSurface() {
      Surface released;
      SurfaceListener currentListener;
      synchronized (this.lock) {
         // Does nothing when no surface is held; surfaceTexture is kept, so attachSurface can
         // later build a new surface from it.
         released = this.surface;
         if (released == null) {
            return;
         }

         this.surface = null;
         currentListener = this.listener;
      }

      // The listener may be null here, and SurfaceDetachTask still releases the surface in that
      // case.
      this.mainHandler.post(new SurfaceDetachTask(currentListener, released));
   }

   public void attachSurface() {
      Surface attached;
      SurfaceListener currentListener;
      synchronized (this.lock) {
         if (this.surface != null) {
            // An existing surface is announced again rather than replaced.
            this.pendingAttach = false;
         } else if (this.surfaceTexture == null) {
            // attach once the texture becomes available
            this.pendingAttach = true;
            return;
         } else {
            this.pendingAttach = false;
            this.surface = new Surface(this.surfaceTexture);
         }

         attached = this.surface;
         currentListener = this.listener;
      }

      // With no listener, the surface is still created and kept, but no one is told about it.
      if (currentListener != null) {
         this.mainHandler.post(new SurfaceAttachTask(currentListener, attached));
      }

   }

   public void onSurfaceTextureUpdated(SurfaceTexture dst) {
   }
}
