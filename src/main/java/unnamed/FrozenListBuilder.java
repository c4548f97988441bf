/*
 * Builder that keeps collecting after build. Each build copies the elements added so far into a
 * new frozen list.
 */
package unnamed;

import java.util.ArrayList;

/** Collects elements in order and freezes them into a {@link FrozenList}. */
public final class FrozenListBuilder {
  private final ArrayList<Object> elements = new ArrayList<>();

  public FrozenListBuilder add(Object element) {
    elements.add(element);
    return this;
  }

  public FrozenList build() {
    return FrozenList.copyOf(elements);
  }
}
