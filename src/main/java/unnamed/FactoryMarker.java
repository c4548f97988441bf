package unnamed;

/** Marks the factory the view-model router falls back to when no injected view model matches. */
public interface FactoryMarker {
}
