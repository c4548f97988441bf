package unnamed;

/** A value handed out through a Supplier of the graph (PlatformBridge.resolveValue). */
public interface Provided {}
