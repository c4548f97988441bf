/*
 * Converts on demand: each get passes the stored number to the converter again, and nothing is
 * cached. size follows the wrapped list as that list changes. Writes are refused by AbstractList's
 * defaults.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/** A read-only view of a repeated enum field, each number turned into its value by a converter. */
public final class EnumListView extends AbstractList<Object> {
  private final List<?> numbers;
  private final DefaultValueFactory converter;

  public EnumListView(List<?> numbers, DefaultValueFactory converter) {
    this.numbers = numbers;
    this.converter = converter;
  }

  @Override
  public Object get(int index) {
    return converter.create(numbers.get(index));
  }

  @Override
  public int size() {
    return numbers.size();
  }
}
