/*
 * Converts a Kotlin class reference to its Java Class through the Kotlin runtime's own mapping.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Maps a Kotlin class to its Java class. */
public final class ClassMapping {
  private ClassMapping() {}

  public static <T> Class<T> toJavaClass(KClass<T> type) {
    return JvmClassMappingKt.getJavaClass(type);
  }
}
