/*
 * Holds one shared ElementType instance; the class cannot be instantiated.
 */
package unnamed;

/** The element type ServiceProviderFactory binds. */
public final class Elements {
  public static final ElementType elementType = new ElementType();

  private Elements() {}
}
