/*
 * Returns a fixed value for the kind given at construction: kind 2 yields Boolean.FALSE, and any
 * other kind throws when invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Supplies one of the app's fixed settings, picked by kind. */
public final class ConstantSupplier implements Function0 {
  private final int kind;

  public ConstantSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke() {
    // The kind is only checked here, so a bad kind fails on the first invoke, not at construction.
    switch (kind) {
      case 2:
        // System properties: the plain key is read before its "persist." form.
        return Boolean.FALSE;
      default:
        throw new IllegalArgumentException("Unknown constant kind " + kind);
    }
  }
}
