/*
 * Only stores the ElementType given at construction; nothing reads it back.
 */
package unnamed;

/** A constant of the graph's settings, provided by ServiceProviderFactory; the app reads none of it. */
public final class ElementHolder {
  private final ElementType type;

  public ElementHolder(ElementType type) {
    this.type = type;
  }
}
