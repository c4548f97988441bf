/*
 * One shared empty KClass array, so callers need not allocate new ones.
 */
package unnamed;

import kotlin.reflect.KClass;

/** Shared reflection constants. */
public final class Reflection {
  public static final KClass[] EMPTY_K_CLASS_ARRAY = new KClass[0];

  private Reflection() {}
}
