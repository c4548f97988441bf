/*
 * A stateless singleton provider whose get builds a fresh, empty ScopeState on every call and
 * never hands one out twice.
 */
package unnamed;

/** Makes the state of a new scope. */
public final class ScopeStateFactory implements DelegateProvider {
  public static final ScopeStateFactory INSTANCE = new ScopeStateFactory();

  private ScopeStateFactory() {}

  @Override
  public ScopeState get() {
    return new ScopeState();
  }
}
