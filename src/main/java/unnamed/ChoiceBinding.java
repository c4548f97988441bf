/*
 * Each get copies the map's current values into a new LinkedHashSet, which keeps the map's
 * iteration order and collapses equal decorators into one.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** The bound decorators of the background executors (the values of their map binding). */
public final class ChoiceBinding implements DelegateProvider {
  private final Provider decorators;

  public ChoiceBinding(Provider decorators) {
    this.decorators = decorators;
  }

  @Override
  public Set get() {
    return new LinkedHashSet(((Map) decorators.get()).values());
  }
}
