/*
 * Thin wrappers over Kotlin's JVM class mapping that convert between Kotlin and Java class
 * objects.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Kotlin class helpers for annotations. */
public final class ReflectUtils {
  private ReflectUtils() {}

  public static <T> Class<T> toJavaClass(KClass<T> type) {
    return JvmClassMappingKt.getJavaClass(type);
  }

  /** The Kotlin class of the annotation's type. */
  public static <T extends Annotation> KClass<? extends T> typeOfAnnotation(T annotation) {
    // Gives the annotation's declared type, not the runtime proxy class that Java creates for
    // annotation instances.
    return JvmClassMappingKt.getAnnotationClass(annotation);
  }
}
