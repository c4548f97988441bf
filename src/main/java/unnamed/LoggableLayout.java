/*
 * Single-method contract for attaching a VisualElement to a layout.
 */
package unnamed;

/** A layout that can be tagged with the visual element it shows. */
public interface LoggableLayout {
  void setVisualElement(VisualElement element);
}
