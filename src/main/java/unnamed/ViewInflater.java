/*
 * Creates a View from a fully qualified class name through reflection. It tries a public (Context,
 * AttributeSet) constructor and falls back to a public (Context) one. When the class is missing,
 * lacks both constructors or fails while being built, it prints the stack trace and returns null.
 * Other exceptions are rethrown.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public final class ViewInflater implements ViewCreator {

  public static final Class<?>[] contextSignature = { Context.class };
  public static final Class<?>[] contextAttrsSignature;

  static {
    contextAttrsSignature = new Class<?>[] { Context.class, AttributeSet.class };
  }

  @Override
  public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {

    try {
      // A class that exists but is not a View makes asSubclass throw ClassCastException, which is
      // a RuntimeException and reaches the rethrow branch.
      Class clazz = Class.forName(name).asSubclass(View.class);
      Constructor c;
      Object[] objects;
      // Prefer the (Context, AttributeSet) constructor, fall back to (Context)
      try {
        //noinspection unchecked
        c = clazz.getConstructor(Arrays.copyOf(contextAttrsSignature, contextAttrsSignature.length));
        objects = new Object[]{context, attrs};
      } catch (NoSuchMethodException e) {
        //noinspection unchecked
        c = clazz.getConstructor(Arrays.copyOf(contextSignature, contextSignature.length));
        objects = new Context[]{context};
      }
      // Allows the constructor call even when Java access checks would refuse it.
      c.setAccessible(true);
      return (View) c.newInstance(Arrays.copyOf(objects, objects.length));
    } catch (Exception e) {
      if (e instanceof ClassNotFoundException) {
        e.printStackTrace();
      } else if (e instanceof NoSuchMethodException) {
        e.printStackTrace();
      } else if (e instanceof IllegalAccessException) {
        e.printStackTrace();
      } else if (e instanceof InstantiationException) {
        e.printStackTrace();
      } else if (e instanceof InvocationTargetException) {
        // An exception thrown inside the view's own constructor arrives wrapped as
        // InvocationTargetException and also ends in null.
        e.printStackTrace();
      } else {
        // Every checked exception of the reflective calls is handled above
        throw (RuntimeException) e;

      }
    }
    return null;
  }
}
