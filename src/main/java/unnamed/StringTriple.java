/*
 * Mutable holder of three public string fields, with no constructor.
 */
package unnamed;

import androidx.annotation.NonNull;

public class StringTriple {
  @NonNull
  public String firstValue;
  @NonNull
  public String secondValue;
  @NonNull
  public String thirdValue;
}
