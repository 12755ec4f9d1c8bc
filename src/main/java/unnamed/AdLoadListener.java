/*
 * Single-method callback interface whose implementers receive a no-argument onAdLoaded
 * notification.
 */
package unnamed;

public interface AdLoadListener {

    void onAdLoaded();
}
