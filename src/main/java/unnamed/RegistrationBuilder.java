/*
 * Callers set the fields directly; build then checks that the required ones are present and
 * returns this same object.
 */
package unnamed;

/** Collects a listener registration: the handle, its register and unregister calls, the features it needs. */
public final class RegistrationBuilder {
  public ListenerHandle listenerHandle;
  public RegisterCall register;
  public UnregisterCall unregister;
  public ServiceFeature[] features;
  public boolean autoResolveFeatures = true;

  public RegistrationBuilder build() {
    // Only register, unregister and the handle are required: features may stay null, and
    // autoResolveFeatures defaults to true. The checks run in this order, so a missing register is
    // reported first.
    Preconditions.checkArgument(register != null, "Must set register function");
    Preconditions.checkArgument(unregister != null, "Must set unregister function");
    Preconditions.checkArgument(listenerHandle != null, "Must set holder");
    return this;
  }
}
