package unnamed;

/** A provider of one value, as the providers map of the graph holds them. */
public interface Supplier extends ValueProvider {}
