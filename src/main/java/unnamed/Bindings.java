/*
 * Keeps the int kind given at construction in a private field, with no accessor.
 */
package unnamed;

/** A constant of the graph's settings, provided by ServiceProviderFactory; the app reads none of it. */
public final class Bindings {
  private final int kind;

  public Bindings(int kind) {
    this.kind = kind;
  }
}
