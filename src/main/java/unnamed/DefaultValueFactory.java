/*
 * The three defaults form a cycle, invoke to create to apply and back to invoke. The one method an
 * implementation overrides is where the chain ends.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument, called as invoke, create or apply. An implementation overrides one
 * of the three; the other two hand on to it.
 */
public interface DefaultValueFactory extends Function1<Object, Object> {
  @Override
  default Object invoke(Object arg) {
    return create(arg);
  }

  default Object create(Object arg) {
    return apply(arg);
  }

  default Object apply(Object arg) {
    return invoke(arg);
  }
}
