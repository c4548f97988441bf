/*
 * Gets the Unsafe singleton once through reflection, then uses it to read and write reference
 * fields at raw offsets, without access checks or field lookup.
 */
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/** Reads and writes an object field by its offset. */
public final class UnsafeAccess {
  private static final Unsafe UNSAFE;

  static {
    try {
      // Unsafe.getUnsafe refuses ordinary callers, so the private static field is read through
      // reflection instead.
      Field field = Unsafe.class.getDeclaredField("theUnsafe");
      field.setAccessible(true);
      UNSAFE = (Unsafe) field.get(null);
    } catch (ReflectiveOperationException e) {
      // Any reflection failure aborts class initialisation, so every later use of the class fails
      // too.
      throw new IllegalStateException(e);
    }
  }

  private UnsafeAccess() {}

  /**
   * The offset must be an object-field offset of target's class, as given by
   * Unsafe.objectFieldOffset.
   */
  public static Object getObject(Object target, long offset) {
    return UNSAFE.getObject(target, offset);
  }

  public static void putObject(Object target, long offset, Object value) {
    UNSAFE.putObject(target, offset, value);
  }
}
