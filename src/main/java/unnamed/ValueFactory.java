package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments that makes a value. */
public interface ValueFactory extends Function0<Object> {}
