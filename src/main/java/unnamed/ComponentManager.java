/*
 * Builds a service's object graph lazily, once, from the notifier source of the application's
 * component.
 */
package unnamed;

import android.app.Service;

/** Builds a service's graph, once, from the application graph. */
public final class ComponentManager {
  private final Service service;
  private Object component;

  public ComponentManager(Service service) {
    this.service = service;
  }

  public Object generatedComponent() {
    // Not synchronized: the first caller builds the graph and later calls reuse the same object.
    if (component == null) {
      component = ((NotifierSource) Injection.getComponent(service.getApplication())).createNotifier().build();
    }
    return component;
  }
}
