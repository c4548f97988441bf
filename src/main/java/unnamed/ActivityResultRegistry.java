/*
 * Routes activity results back to callbacks by string key. registerKey must come first and gives
 * the key a request code. launch starts the contract's intent with that code, and dispatchResult
 * maps the code back to its key. A result that arrives while the key has no active callback waits
 * until setActive delivers it. unregister removes every trace of a key.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Request codes and callbacks of an activity's result launchers, by key. A result that comes back
 * while its callback is not active (the owner is not started) is kept until it is.
 */
public final class ActivityResultRegistry {
  /** Request codes handed out here start above the codes the app uses itself. */
  private static final int FIRST_REQUEST_CODE = 0x10000;

  private final Activity activity;
  private final Map<String, Integer> keyToRequestCode = new HashMap<>();
  private final Map<Integer, String> requestCodeToKey = new HashMap<>();
  private final Map<String, ActivityResultCallback> activeCallbacks = new HashMap<>();
  private final Map<String, ResultCodec> activeContracts = new HashMap<>();
  private final Map<String, RawActivityResult> pendingResults = new HashMap<>();
  public final Map<String, LifecycleContainer> keyToLifecycleContainers = new HashMap<>();

  public ActivityResultRegistry(Activity activity) {
    this.activity = activity;
  }

  /** Gives the key a request code, once. */
  public void registerKey(String key) {
    if (keyToRequestCode.containsKey(key)) {
      return;
    }
    // Codes count up from 0x10000 by the number of keys, and after an unregister that count can
    // land on a code still in use, so the loop skips ahead. Example: a=65536 and b=65537 are
    // registered, a is removed, and c tries 65537, finds it taken, and gets 65538.
    int requestCode = FIRST_REQUEST_CODE + keyToRequestCode.size();
    while (requestCodeToKey.containsKey(requestCode)) {
      requestCode++;
    }
    keyToRequestCode.put(key, requestCode);
    requestCodeToKey.put(requestCode, key);
  }

  /** Makes the key's callback active and delivers a result that waited for it. */
  void setActive(String key, ActivityResultCallback callback, ResultCodec contract) {
    activeCallbacks.put(key, callback);
    activeContracts.put(key, contract);
    // remove both fetches and clears the waiting result, so it is delivered at most once.
    RawActivityResult pending = pendingResults.remove(key);
    if (pending != null) {
      callback.onActivityResult(contract.performParseResult(pending));
    }
  }

  void setInactive(String key) {
    activeCallbacks.remove(key);
    // A pending result survives this call; setActive delivers it later, or unregister drops it.
    activeContracts.remove(key);
  }

  /** Forgets the key, its callback and its observers. */
  public void unregister(String key) {
    setInactive(key);
    pendingResults.remove(key);
    Integer requestCode = keyToRequestCode.remove(key);
    if (requestCode != null) {
      requestCodeToKey.remove(requestCode);
    }
    LifecycleContainer container = keyToLifecycleContainers.remove(key);
    if (container != null) {
      container.clearObservers();
    }
  }

  /** Starts the contract's activity for the key's request code. */
  void launch(String key, ResultCodec contract, Object input) {
    Integer requestCode = keyToRequestCode.get(key);
    if (requestCode == null) {
      // Launching before registerKey, or after unregister, fails here.
      throw new IllegalStateException("Attempting to launch an unregistered launcher with key " + key);
    }
    Intent intent = contract.performCreateIntent(activity, input);
    activity.startActivityForResult(intent, requestCode);
  }

  /** Hands a result to the key of its request code; false when the code is not one of ours. */
  public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
    String key = requestCodeToKey.get(requestCode);
    if (key == null) {
      return false;
    }
    ActivityResultCallback callback = activeCallbacks.get(key);
    if (callback != null) {
      // activeContracts is filled and cleared together with activeCallbacks, so a callback found
      // here always has its contract.
      callback.onActivityResult(activeContracts.get(key).performParseResult(new RawActivityResult(resultCode, data)));
    } else {
      // Only the newest result waits for each key: a second result that arrives before activation
      // replaces the first.
      pendingResults.put(key, new RawActivityResult(resultCode, data));
    }
    return true;
  }
}
