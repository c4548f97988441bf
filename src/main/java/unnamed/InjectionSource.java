/*
 * Keys are class names, which is the form InjectionAdapter looks view models up by.
 */
package unnamed;

import java.util.Map;

/** Builds the view-model scope of a creation and gives its view-model providers by class name. */
public interface InjectionSource {
  Map<String, ValueProvider> viewModelProviders(CreationExtras extras);
}
