/*
 * Lets callers reach a host's navigator and its view-model factory through two getters.
 */
package unnamed;

/** A screen host with a navigator and the factory of its view models. */
public interface NavigatorHost {
  Navigator getNavigator();

  ViewModelFactory getViewModelFactory();
}
