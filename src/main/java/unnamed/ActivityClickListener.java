/*
 * A click listener for the setup screens' footer buttons, whose action is chosen by the kind fixed
 * at construction.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.view.View;

import com.google.android.apps.setupwizard.searchselector.ErrorActivity;

/**
 * The footer button actions of the setup screens, by kind: 7, 8 and 9 end the screen with OK
 * (continue on the selected and education screens, try again on the error screen); 10 opens the
 * Wi-Fi picker from the error screen, with the wizard extras of the screen.
 */
public final class ActivityClickListener implements View.OnClickListener {
  private final Activity activity;
  private final int kind;

  /** The third argument is a constructor marker and is always null. */
  public ActivityClickListener(Activity activity, int kind, byte[] marker) {
    this.activity = activity;
    this.kind = kind;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 7:
      case 8:
      case 9:
        // The OK result is set before finish, so it is the result the screen's caller receives.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        break;
      case 10:
        Intent intent = new Intent(WifiManager.ACTION_PICK_WIFI_NETWORK);
        // Kind 10 needs an ErrorActivity, because the launch below casts the activity and throws
        // ClassCastException otherwise.
        WizardUtils.copyWizardExtras(activity.getIntent(), intent);
        ((ErrorActivity) activity).pickWifiNetworkLauncher.launch(intent);
        break;
      default:
        // An unknown kind is caught only here, when the button is clicked, not when the listener
        // is built.
        throw new IllegalArgumentException("Unknown click kind " + kind);
    }
  }
}
