/*
 * Thin static wrapper over Kotlin's toIntArray. Elements keep the collection's iteration order,
 * and a null element fails when it is unboxed.
 */
package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** Converts a collection of numbers to an array. */
public final class NumberCollections {
  private NumberCollections() {}

  public static int[] toIntArray(Collection<Integer> collection) {
    return CollectionsKt.toIntArray(collection);
  }
}
