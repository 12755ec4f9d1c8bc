/*
 * Reports whether MoatState2 currently holds a tracker, reading it under MoatState2.lock; any
 * throwable is logged through ErrorLogger and rethrown.
 */
package unnamed;

public abstract class MoatReadyChecker {
    public static boolean isMoatReady() {
        try {
            synchronized (MoatState2.lock) {
                if (MoatState2.tracker != null) {
                    return true;
                }
                return false;
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
            throw e;
        }
    }
}
