package unnamed;

/** The state kept for one scope of the graph (a service or a retained activity scope). */
public final class ScopeState {
}
