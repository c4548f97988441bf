/*
 * Adding an element that is already present leaves it at its first position. build copies the set,
 * so later adds do not reach sets already built.
 */
package unnamed;

import java.util.LinkedHashSet;

/** Collects distinct elements in first-added order and builds an {@link ImmutableSet}. */
public final class ImmutableSetBuilder {
  private final LinkedHashSet<Object> elements = new LinkedHashSet<>();

  public ImmutableSetBuilder add(Object element) {
    elements.add(element);
    return this;
  }

  public ImmutableSet build() {
    return new ImmutableSet<>(new LinkedHashSet<>(elements));
  }
}
