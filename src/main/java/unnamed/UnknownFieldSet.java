/*
 * Adds nothing to StringMap. EMPTY is one shared instance built with mutable set to false, and the
 * public constructor uses StringMap's default.
 */
package unnamed;

/** {@link StringMap} under the name part of the generated code declares its fields with. */
public final class UnknownFieldSet<K, V> extends StringMap<K, V> {
  public static final UnknownFieldSet EMPTY = new UnknownFieldSet<>(false);

  UnknownFieldSet(boolean mutable) {
    super(mutable);
  }

  public UnknownFieldSet() {}
}
