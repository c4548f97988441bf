package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the class that the annotated task is an alternative for.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TaskBinding {
  /**
   * Shared codec exposed on the annotation so callers can reach it from the binding type.
   */
  TaskAlternativeSerializer DEFAULT = TaskAlternativeSerializer.INSTANCE;

  /**
   * The class the annotated task is an alternative for.
   */
  Class type();
}
