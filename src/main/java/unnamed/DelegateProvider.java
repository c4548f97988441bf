package unnamed;

/** A provider that builds a binding from other providers of the graph. */
public interface DelegateProvider extends Provider {
}
