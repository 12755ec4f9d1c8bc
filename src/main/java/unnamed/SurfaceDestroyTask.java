/*
 * Posted when the texture is destroyed: tells the listener, if there is one, that the surface is
 * released, and then releases the surface.
 */
package unnamed;

import android.view.Surface;

public class SurfaceDestroyTask implements Runnable {
   public final SurfaceTextureHolder.SurfaceListener listener;
   public final Surface surface;

   public SurfaceDestroyTask(SurfaceTextureHolder.SurfaceListener listener, Surface surface) {
      this.listener = listener;
      this.surface = surface;
   }

   public void run() {

      SurfaceTextureHolder.SurfaceListener callback = this.listener;
      if (callback != null) {
         callback.onSurfaceReleased();
      }
      // The listener is told first so it can stop using the surface before it is released.
      surface.release();
   }
}
