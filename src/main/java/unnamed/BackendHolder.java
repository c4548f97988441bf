/*
 * Replacing factory changes what every later reader of the field receives.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Decorates the embedding backend before callers get it; by default it is handed on unchanged. */
public final class BackendHolder {
  public static Function1<ExtensionLoader, ExtensionLoader> factory = backend -> backend;

  private BackendHolder() {}
}
