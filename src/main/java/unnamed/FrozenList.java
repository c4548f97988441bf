/*
 * copyOf snapshots the collection with toArray into a ChoiceList, so later changes to the source
 * do not show. listIterator always starts at index 0 as a ChoiceIterator.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/** An immutable list of choices, built once by {@link FrozenListBuilder}. */
public abstract class FrozenList extends AbstractList<Object> {

  /** A frozen copy of the given elements. */
  public static FrozenList copyOf(Collection<?> elements) {
    return new ChoiceList(elements.toArray());
  }

  @Override
  public ChoiceIterator listIterator() {
    return new ChoiceIterator(this, 0);
  }
}
