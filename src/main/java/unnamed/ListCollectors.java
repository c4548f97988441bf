/*
 * Holds a shared collector that gathers elements into an ArrayList and copies that list into an
 * ImmutableList at the end.
 */
package unnamed;

import java.util.ArrayList;
import java.util.stream.Collector;

/** Stream collectors into immutable collections. */
public final class ListCollectors {
  /** Collects the stream's elements, in encounter order, into an {@link ImmutableList}. */
  public static final Collector<Object, ?, ImmutableList<Object>> TO_IMMUTABLE_LIST =
      Collector.of(ArrayList::new, ArrayList::add, (a, b) -> {
        // Runs only when a parallel stream joins partial results, and appending the second list to
        // the first keeps encounter order.
        a.addAll(b);
        return a;
      }, ImmutableList::copyOf);

  private ListCollectors() {}
}
