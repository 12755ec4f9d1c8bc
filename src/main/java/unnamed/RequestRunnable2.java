/*
 * Hands the request to its listener's handleRequest; the cast throws unless that listener is a
 * VideoAdView.
 */
package unnamed;

public class RequestRunnable2 implements Runnable {
   public final VideoPlayerController request;

   public RequestRunnable2(VideoPlayerController request) {
      this.request = request;
   }

   public void run() {
      ((VideoAdView)this.request.listener).handleRequest(this.request);
   }
}
