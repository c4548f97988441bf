/*
 * fetch gives a GmsTask for the key, and callers read the value from that task rather than from
 * the call.
 */
package unnamed;

/** A client that fetches one value by key as a platform-services task. */
public interface TaskClient {
  GmsTask fetch(String key);
}
