/*
 * Runtime-visible annotation that declares a task's options and whether it is singleton,
 * persistent or cancellable, each false unless set.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TaskSpec {
  TaskOption[] options();

  boolean singleton() default false;

  boolean persistent() default false;

  boolean cancellable() default false;
}
