package unnamed;

/** Receives the results of extension handlers. */
public interface ResultSink {}
