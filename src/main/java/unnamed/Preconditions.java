/*
 * Static checks that throw IllegalArgumentException, IllegalStateException or NullPointerException
 * when a condition fails. Their messages are built by lenientFormat, and only on failure. Small
 * helpers for null, equality, collections and memoizing sit alongside.
 */
package unnamed;

import android.os.Build;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

/** Argument and state checks with lenient message formatting, and a few small helpers. */
public final class Preconditions {
  private Preconditions() {}

  public static void checkArgument(boolean expression, Object message) {
    if (!expression) {
      // String.valueOf turns a null message into the text "null" instead of failing.
      throw new IllegalArgumentException(String.valueOf(message));
    }
  }

  public static void checkArgument(boolean expression, String template, Object arg) {
    if (!expression) {
      throw new IllegalArgumentException(lenientFormat(template, arg));
    }
  }

  public static void checkState(boolean expression, Object message) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(message));
    }
  }

  public static void checkState(boolean expression, String template, Object arg) {
    if (!expression) {
      throw new IllegalStateException(lenientFormat(template, arg));
    }
  }

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  /** Throws a NullPointerException naming the index of the first null element. */
  public static Object[] checkElementsNotNull(Object[] array) {
    for (int i = 0; i < array.length; i++) {
      if (array[i] == null) {
        throw new NullPointerException("at index " + i);
      }
    }
    // Returns the same array so the call can be chained; an empty array passes.
    return array;
  }

  public static boolean isNullOrEmpty(String value) {
    return value == null || value.isEmpty();
  }

  public static boolean equal(Object first, Object second) {
    return Objects.equals(first, second);
  }

  /** The iterable itself when it is a collection, else a list of its elements. */
  public static <T> Collection<T> toCollection(Iterable<T> iterable) {
    // A Collection is returned as it is, not copied, so changes made through the result reach the
    // original.
    if (iterable instanceof Collection) {
      return (Collection<T>) iterable;
    }
    ArrayList<T> list = new ArrayList<>();
    for (T element : iterable) {
      list.add(element);
    }
    return list;
  }

  /** A supplier that asks the provider once and then keeps the value. */
  public static MemoizingSupplier memoize(LazyProvider provider) {
    return new MemoizingSupplier(provider::get);
  }

  /** Whether the platform lets the theme choose the activity transition (Android 14 and later). */
  public static boolean supportsThemeControlledTransition() {
    return Build.VERSION.SDK_INT >= 34;
  }

  /**
   * Replaces each "%s" in the template with the next argument, in order; arguments left over are
   * appended in square brackets. A null template reads "null".
   */
  public static String lenientFormat(String template, Object... args) {
    template = String.valueOf(template);
    // A null varargs array counts as one argument, the text "(Object[])null".
    if (args == null) {
      args = new Object[] {"(Object[])null"};
    }
    // The capacity guesses 16 characters per argument; the builder grows past that if needed.
    StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
    int templateStart = 0;
    int i = 0;
    // Worked case: "%s of %s" with a, b and c fills in a and b, finds no third placeholder, and
    // leaves c for the bracket list, giving "a of b [c]".
    while (i < args.length) {
      int placeholderStart = template.indexOf("%s", templateStart);
      if (placeholderStart == -1) {
        break;
      }
      builder.append(template, templateStart, placeholderStart);
      // A null argument is appended as "null".
      builder.append(args[i++]);
      templateStart = placeholderStart + 2;
    }
    // Placeholders left without arguments stay literal: "%s and %s" with only x gives "x and %s".
    builder.append(template, templateStart, template.length());
    if (i < args.length) {
      builder.append(" [");
      builder.append(args[i++]);
      while (i < args.length) {
        builder.append(", ");
        builder.append(args[i++]);
      }
      builder.append(']');
    }
    return builder.toString();
  }
}
