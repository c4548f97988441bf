/*
 * Passes owner, name, signature and flags unchanged to the Kotlin runtime's
 * PropertyReference1Impl; the class is abstract, so each reference is a subclass.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/** A reference to an extension property, read with its receiver as argument. */
public abstract class StaticPropertyReference extends PropertyReference1Impl {
  public StaticPropertyReference(Class owner, String name, String signature, int flags) {
    super(owner, name, signature, flags);
  }
}
