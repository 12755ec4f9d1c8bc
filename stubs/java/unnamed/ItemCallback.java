// Stand-in for NCMB's single-object fetch callback, which the code names unnamed.ItemCallback.
package unnamed;

public interface ItemCallback extends BaseCallback {
}
