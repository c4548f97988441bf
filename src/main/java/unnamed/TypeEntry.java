/*
 * Runtime-visible annotation that pairs a class with a name; TaskSpecList holds these in its
 * entries.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeEntry {
  Class type();

  String name();
}
