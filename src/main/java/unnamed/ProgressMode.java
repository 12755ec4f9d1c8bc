/*
 * Lists three progress modes, each with a fixed integer code from 1 to 3.
 */
package unnamed;

public enum ProgressMode {
  ACCUMULATION(1),
  SUCCESSION(2),
  MOVIE_POSITION(3);

  public final int code;

  private ProgressMode(int code){
    this.code = code;
  }

}
