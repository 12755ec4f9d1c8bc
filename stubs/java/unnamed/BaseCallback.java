// Stand-in for NCMB's CallBack marker interface, which the code names unnamed.BaseCallback.
package unnamed;

public interface BaseCallback {
}
