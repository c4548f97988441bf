/*
 * One-method interface through which built events are handed off for sending.
 */
package unnamed;

/** Sends built app events (ChoiceEngineHelper) to the platform services' logging service. */
public interface ClearcutLogger {
  void send(Object logEvent);
}
