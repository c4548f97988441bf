package unnamed;

import kotlinx.coroutines.flow.Flow;

/** A flow of values; collect hands each one to the collector (kotlinx Flow). */
public interface FlowController extends Flow {}
