package unnamed;

/** A constraint controller: watches one device condition (such as the network) for queued work. */
public interface Controller {}
