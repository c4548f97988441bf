/*
 * The key is the factory's phenotypePrefix followed by scroll_speed_millis_per_inch, and the
 * caller supplies the default.
 */
package unnamed;

/**
 * The scroll speed flag, in milliseconds per inch; it names its own key.
 */
public final class DoubleFlag extends FeatureFlag<Double> {
  public DoubleFlag(FlagFactory factory, double defaultValue) {
    super(factory, factory.phenotypePrefix + "scroll_speed_millis_per_inch", defaultValue);
  }
}
