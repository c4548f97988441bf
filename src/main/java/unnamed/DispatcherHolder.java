/*
 * Exposes the shared EventDispatcher instance as an interface constant.
 */
package unnamed;

public interface DispatcherHolder {
    EventDispatcher DISPATCHER = EventDispatcher.INSTANCE;
}
