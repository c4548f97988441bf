/*
 * Wraps the component a channel binds to; instances come only from forComponent.
 */
package unnamed;

import android.content.ComponentName;

/** The service a channel binds to, named by its component. */
public final class ServiceEndpoint {
  public final ComponentName component;

  private ServiceEndpoint(ComponentName component) {
    this.component = component;
  }

  public static ServiceEndpoint forComponent(ComponentName component) {
    return new ServiceEndpoint(component);
  }

  @Override
  public String toString() {
    // Uses the short flattened form, which writes the class relative to the package where it can.
    return "ServiceEndpoint[" + component.flattenToShortString() + "]";
  }
}
