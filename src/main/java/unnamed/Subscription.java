package unnamed;

/** Names a piece of state whose changes a {@link StateSource} gives. */
public interface Subscription {}
