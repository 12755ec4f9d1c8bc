/*
 * Passes a surface to the listener's onSurfaceAvailable when run;
 * SurfaceTextureHolder.attachSurface posts it to the main-thread handler.
 */
package unnamed;

import android.view.Surface;

public class SurfaceAttachTask implements Runnable {
   public final SurfaceTextureHolder.SurfaceListener listener;
   public final Surface surface;

   public SurfaceAttachTask(SurfaceTextureHolder.SurfaceListener listener, Surface surface) {
      this.listener = listener;
      this.surface = surface;
   }

   public void run() {
      this.listener.onSurfaceAvailable(surface);
   }
}
