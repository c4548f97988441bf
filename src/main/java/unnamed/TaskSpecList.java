/*
 * Runtime-visible annotation listing type entries, plus a shared EMPTY codec constant.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TaskSpecList {

  TypeEntry[] entries();

  EmptyMessage EMPTY = EmptyMessage.INSTANCE;
}
