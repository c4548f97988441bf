/*
 * Builder step that wraps the application component in a new ComponentHolder on every build call.
 */
package unnamed;

/** Builds the graph of a service over the application graph. */
public final class NotificationNotifier {
  private final AppComponent component;

  public NotificationNotifier(AppComponent component) {
    this.component = component;
  }

  public ComponentHolder build() {
    return new ComponentHolder(component);
  }
}
