/*
 * Two HTTP verbs whose toString returns the bare verb text.
 */
package unnamed;

public enum HttpMethod {
  GET("GET"),
  POST("POST");

  public final String value;

  private HttpMethod(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return this.value;
  }
}
