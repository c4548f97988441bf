/*
 * Passes the bound receiver, owning class, name, signature and flags straight to
 * PropertyReference0Impl and adds nothing of its own.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference0Impl;

/** A reference to a property of a bound receiver (Kotlin's receiver::property). */
public abstract class ReceiverPropertyGetter extends PropertyReference0Impl {
  public ReceiverPropertyGetter(Object receiver, Class owner, String name, String signature, int flags) {
    super(receiver, owner, name, signature, flags);
  }
}
