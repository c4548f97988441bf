/*
 * WorkManagerAccess casts the application context to this type.
 */
package unnamed;

/** Implemented by the application to give the work manager its configuration. */
public interface WorkConfigProvider {
  WorkConfig buildWorkConfig();
}
