/*
 * Keeps the application component so that the retained graph can later be created from it.
 */
package unnamed;

/** Starts the graph retained across an activity's configuration changes, over the application graph. */
public final class FlagsHolder {
  final AppComponent component;

  public FlagsHolder(AppComponent component) {
    this.component = component;
  }
}
