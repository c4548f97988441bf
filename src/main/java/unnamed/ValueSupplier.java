package unnamed;

import java.util.function.Function;

/**
 * A value source, as a function of one argument (apply/get) or of none (getFlingVelocity). An
 * implementation overrides apply or getFlingVelocity; the others hand on to it.
 */
public interface ValueSupplier extends Function<Object, Object> {
  @Override
  default Object apply(Object input) {
    return getFlingVelocity();
  }

  default Object getFlingVelocity() {
    return apply(null);
  }

  default Object get(Object input) {
    return apply(input);
  }
}
