/*
 * Holds an AppComponent reference for callers that need the component.
 */
package unnamed;

public final class ComponentHolder implements GeneratedComponent {
    public final AppComponent component;

    public ComponentHolder(final AppComponent component) {
        this.component = component;
    }
}
