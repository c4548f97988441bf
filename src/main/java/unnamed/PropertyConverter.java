/*
 * Wraps a fixed set built from varargs, which every query and iteration reads.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An unmodifiable set of values, in the order given.
 */
public final class PropertyConverter {
  private final Set<Object> values;

  private PropertyConverter(Set<Object> values) {
    this.values = values;
  }

  public static PropertyConverter of(Object... values) {
    // LinkedHashSet drops duplicates but keeps first-seen order, and the unmodifiable wrapper
    // blocks changes. of("a", "b", "a") holds a then b, so contains("a") is true and forEach
    // visits a, then b.
    return new PropertyConverter(Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(values))));
  }

  public boolean contains(Object value) {
    return values.contains(value);
  }

  public boolean isEmpty() {
    return values.isEmpty();
  }

  public void forEach(java.util.function.Consumer<Object> action) {
    values.forEach(action);
  }
}
