/*
 * Each constant fixes, at construction, the shape code it matches, kept in the public final
 * shapeType field for comparison against shapes.
 */
package unnamed;

/** The animation properties a value callback can override, each with the shape type it applies to. */
public enum AnimationProperty {
  STROKE_COLOR("st"),
  FILL_COLOR("fl"),
  SOLID_COLOR("solid"),
  GRADIENT_COLOR("gf");

  /** The composition's code of the shapes the property applies to. */
  public final String shapeType;

  AnimationProperty(String shapeType) {
    this.shapeType = shapeType;
  }
}
