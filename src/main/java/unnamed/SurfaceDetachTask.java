/*
 * Posted by releaseSurface: tells the listener, if there is one, that the surface is released, and
 * then releases the surface.
 */
package unnamed;

import android.view.Surface;

public class SurfaceDetachTask implements Runnable {
   public final SurfaceTextureHolder.SurfaceListener listener;
   public final Surface surface;

   public SurfaceDetachTask(SurfaceTextureHolder.SurfaceListener listener, Surface surface) {
      this.listener = listener;
      this.surface = surface;
   }

   public void run() {

      SurfaceTextureHolder.SurfaceListener callback = this.listener;
      if (callback != null) {
         callback.onSurfaceReleased();
      }
      // Release comes after the notice, so the listener never holds a surface that is already
      // released.
      surface.release();
   }
}
