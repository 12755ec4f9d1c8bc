/*
 * Wraps a Java Class as a typed reference whose equality and hash come from the class returned by
 * AdUtils.toJavaClass. Two references to the same class therefore compare equal and hash alike. A
 * null class is rejected in the constructor through Intrinsics.
 */
package unnamed;

public final class ClassReference implements TypedCallback<Object>, KClassMarker {
  public final Class<?> javaClass;

  public ClassReference(Class<?> jClass) {
    if (jClass== null) {
      Intrinsics.throwParameterIsNullException("jClass");
      throw (null);
    } this.javaClass = jClass;
  }

  @Override
  public Class<?> getJavaClass() {
    return this.javaClass;
  }

  public boolean equals(Object other) {
    return other instanceof ClassReference && Intrinsics.areEqual(AdUtils.toJavaClass((TypedCallback)this), AdUtils.toJavaClass((TypedCallback<?>) other));
  }

  public int hashCode() {
    return AdUtils.toJavaClass((TypedCallback<?>)this).hashCode();
  }

  public String toString() {
    return this.javaClass.toString() + " (Kotlin reflection is not available)";
  }
}
