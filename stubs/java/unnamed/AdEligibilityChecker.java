package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AdEligibilityChecker), used by AdRequestManager.
 */
public class AdEligibilityChecker {
    public Object matchesWindow(MovieAdResponse a0, long a1) { return null; }
}
