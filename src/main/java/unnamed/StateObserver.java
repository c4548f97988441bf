package unnamed;

/** Is told of the changes observed from a {@link StateSource}. */
public interface StateObserver {}
