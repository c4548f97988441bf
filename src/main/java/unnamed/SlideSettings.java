/*
 * The defaults give an underdamped spring (ratio 0.5) that overshoots before it rests; translation
 * starts at 0.
 */
package unnamed;

/** The spring of a slide-in: stiffness, damping ratio and the translation it comes to rest at. */
public final class SlideSettings {
  public float stiffness = 1500f;
  public float dampingRatio = 0.5f;
  public float translation;

  public void setTranslation(float translation) {
    this.translation = translation;
  }
}
