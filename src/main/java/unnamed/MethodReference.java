/*
 * Extends Kotlin's CallableReference with an arity. The shorter constructor fills in NO_RECEIVER,
 * which gives an unbound reference.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;

/**
 * A reference to a method (Kotlin's Type::method), unbound or bound to a receiver. Each subclass
 * is the function type it stands for (it implements that one function interface itself).
 */
public abstract class MethodReference extends CallableReference {
  /** The number of arguments the referenced method takes (with an unbound receiver). */
  public final int arity;

  public MethodReference(int arity, Class owner, String name, String signature, int flags) {
    this(arity, NO_RECEIVER, owner, name, signature, flags);
  }

  /** Bit 1 of {@code flags}: the method is a top-level function. */
  public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    // Only the lowest bit is tested: flags 3 gives true, and flags 2 gives false.
    super(receiver, owner, name, signature, (flags & 1) == 1);
    this.arity = arity;
  }

  /** The reference stands for itself. */
  @Override
  protected KCallable computeReflected() {
    // Returning this makes the reference its own reflected callable, so reflection on it yields
    // this object itself.
    return this;
  }
}
