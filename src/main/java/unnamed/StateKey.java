package unnamed;

/** Names a piece of state a {@link StateSource} can be observed for. */
public interface StateKey {}
