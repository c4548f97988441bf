/*
 * Passes the picker's result on as the error screen's own result, ending the screen unless the
 * picker was cancelled.
 */
package unnamed;

import android.app.Activity;

/**
 * Takes the Wi-Fi picker's result on the error screen: a connection (OK) or a skip (1) ends the
 * screen with that code, for the flow to retry or leave; backing out of the picker (CANCELED)
 * keeps the screen open.
 */
public final class PickWifiNetworkCallback implements ActivityResultCallback {
  private final Activity activity;

  public PickWifiNetworkCallback(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onActivityResult(Object result) {
    // The result must be an ActivityResultSuccess, or this cast fails; the code is passed on
    // unchanged, so a skip of 1 ends the screen with 1.
    int resultCode = ((ActivityResultSuccess) result).resultCode;
    if (resultCode != Activity.RESULT_CANCELED) {
      activity.setResult(resultCode);
      activity.finish();
    }
  }
}
