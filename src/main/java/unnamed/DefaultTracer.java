/*
 * An immutable holder of one int kind, stored as given.
 */
package unnamed;

/** The metrics library's tracer, of one kind (0: the default). */
public final class DefaultTracer {
  public final int kind;

  public DefaultTracer(int kind) {
    this.kind = kind;
  }
}
