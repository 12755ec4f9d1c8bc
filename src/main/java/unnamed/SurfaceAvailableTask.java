/*
 * Passes a surface to the listener's onSurfaceAvailable when run; SurfaceTextureHolder posts it
 * once the texture has become available.
 */
package unnamed;

import android.view.Surface;

public class SurfaceAvailableTask implements Runnable {
   public final SurfaceTextureHolder.SurfaceListener listener;
   public final Surface surface;

   public SurfaceAvailableTask(SurfaceTextureHolder.SurfaceListener listener, Surface surface) {
      this.listener = listener;
      this.surface = surface;
   }

   public void run() {
      this.listener.onSurfaceAvailable(surface);
   }
}
