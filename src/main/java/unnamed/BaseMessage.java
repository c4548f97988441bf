package unnamed;

/** A built message. */
public interface BaseMessage extends MessageBase {}
