package unnamed;

/** An Android component (the application, a service) that owns the object graph it injects from. */
public interface ComponentManagerHolder {
  /** The manager that builds this component's graph. */
  Object buildGraph();

  /** The graph of this component, built on first use. */
  Object getComponent();
}
