package unnamed;

/** A value of one state source; RequestCoroutine's combined sources emit the first that is not StateValues.DEFAULT. */
public interface StateValue {}
