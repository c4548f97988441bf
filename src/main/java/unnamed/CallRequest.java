package unnamed;

/** A call handed to a CallHandler. */
public interface CallRequest {}
