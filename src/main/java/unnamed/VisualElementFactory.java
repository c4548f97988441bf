/*
 * Each call makes a new, unbound element; nothing is cached.
 */
package unnamed;

/** Makes visual elements for the screens' views. */
public final class VisualElementFactory {
  public static VisualElement create(int id) {
    return new VisualElement(id);
  }
}
