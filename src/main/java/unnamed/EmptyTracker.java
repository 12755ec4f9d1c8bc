/*
 * Implements Tracker with an empty body, which compiles only while Tracker declares no abstract
 * methods.
 */
package unnamed;

public class EmptyTracker implements Tracker {
}
