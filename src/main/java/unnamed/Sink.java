package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** The receiving end a Source's value is collected into. */
public interface Sink<T> extends FlowCollector<T> {}
