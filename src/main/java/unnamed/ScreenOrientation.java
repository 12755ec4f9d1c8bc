/*
 * Three orientation choices: automatic, portrait or landscape.
 */
package unnamed;

public enum ScreenOrientation {

    AUTO,
    PORTRAIT,
    LANDSCAPE


}
