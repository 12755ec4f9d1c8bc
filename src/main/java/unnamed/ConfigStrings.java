/*
 * Immutable holder for four strings fixed at construction; the NonNull annotations state the
 * contract, but nothing here checks it.
 */
package unnamed;

import androidx.annotation.NonNull;

public class ConfigStrings {
  @NonNull
  public final String firstValue;
  @NonNull
  public final String secondValue;
  @NonNull
  public final String thirdValue;
  @NonNull
  public final String fourthValue;

  public ConfigStrings(@NonNull String first, @NonNull String second, @NonNull String third,
          @NonNull String fourth) {
    this.firstValue = first;
    this.secondValue = second;
    this.thirdValue = third;
    this.fourthValue = fourth;
  }
}
