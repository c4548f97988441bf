package unnamed;

/** A controller's callback: the sink its constraint states are sent to. */
public interface Callback extends ConstraintSink {}
