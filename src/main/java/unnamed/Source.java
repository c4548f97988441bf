package unnamed;

import kotlinx.coroutines.Deferred;

/** A value being produced in the background; SourceWrapper reads it as a flow of that one value. */
public interface Source<T> extends Deferred<T> {}
