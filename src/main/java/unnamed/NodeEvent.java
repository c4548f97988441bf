/*
 * Event that converts to a SettingsBundle and renders a log string.
 */
package unnamed;

public interface NodeEvent extends NodeIdentifiedEvent {
    SettingsBundle toProto();
    String toLogString();
}
