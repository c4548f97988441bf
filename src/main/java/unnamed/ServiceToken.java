/*
 * A single-method interface; holders call release to give up their claim on the service.
 */
package unnamed;

/**
 * A held claim on a bound service; releasing it lets the service go.
 */
public interface ServiceToken {
  void release();
}
