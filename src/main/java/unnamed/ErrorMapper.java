/*
 * Hands the error to the stored Function1 on each handle call and returns whatever it yields.
 * Exceptions the function throws pass through.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A data store's corruption handler: the value that replaces an unreadable file, from the error. */
public final class ErrorMapper {
  private final Function1 replacement;

  public ErrorMapper(Function1 replacement) {
    this.replacement = replacement;
  }

  public Object handle(Throwable error) {
    return replacement.invoke(error);
  }
}
