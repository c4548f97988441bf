/*
 * Receives one parsed result, whose type comes from the contract that parsed it.
 */
package unnamed;

/** Receives the parsed result of an activity launched through a registry key. */
public interface ActivityResultCallback {
  void onActivityResult(Object result);
}
