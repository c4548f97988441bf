package unnamed;

/**
 * The store of a screen host's retained objects; callers only hand it on.
 */
public final class Store {}
