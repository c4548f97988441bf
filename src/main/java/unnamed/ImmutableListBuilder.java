/*
 * Appends elements to a growing ArrayList; build snapshots them into a new array, so the builder
 * can keep adding without changing lists it has already built.
 */
package unnamed;

import java.util.ArrayList;

/** Collects elements in order and builds an {@link ImmutableList} of them. */
public final class ImmutableListBuilder {
  private final ArrayList<Object> elements;

  public ImmutableListBuilder(int expectedSize) {
    this.elements = new ArrayList<>(expectedSize);
  }

  public ImmutableListBuilder add(Object element) {
    elements.add(element);
    return this;
  }

  public ImmutableList build() {
    return new ArrayImmutableList<>(elements.toArray());
  }
}
