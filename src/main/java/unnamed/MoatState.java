/*
 * Four states: unspecified, SDK absent, present but disabled, and present and enabled.
 */
package unnamed;

public enum MoatState {
   UNSPECIFIED,
   NO_MOAT_SDK,
   EXISTS_BUT_DISABLED,
   EXISTS_AND_ENABLED;
}
