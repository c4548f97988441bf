package unnamed;

/** One change of a subscribed piece of state. */
public interface ChangeEvent {}
