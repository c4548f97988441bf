/*
 * One-method entry point: createNotifier returns the builder that makes a service's component
 * holder.
 */
package unnamed;

/** Entry point of the application graph that starts a service's graph. */
public interface NotifierSource {
  NotificationNotifier createNotifier();
}
