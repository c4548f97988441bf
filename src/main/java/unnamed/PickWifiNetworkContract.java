/*
 * Contract for the Wi-Fi picker node that passes an Intent through unchanged in both directions:
 * the argument becomes the launch intent, and the same intent is read back as the argument.
 * Results are converted between RawActivityResult and ActivityResultSuccess by copying the result
 * code and data intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
   name = "PickWifiNetwork",
   ui = @NodeUi(
   type = NodeUiType.INPUT
),
   component = "com.google.android.apps.setupwizard.searchselector/searchselector",
   theme = NodeTheme.LIGHT
)
public final class PickWifiNetworkContract extends ResultCodec {
   public static final PickWifiNetworkContract INSTANCE = new PickWifiNetworkContract();

   @Override
   public final Intent performCreateIntent(Context context, Object arg) {
      // The argument must be an Intent; any other type makes this cast throw ClassCastException.
      Intent intent = (Intent)arg;
      return intent;
   }

   @Override
   public final Object performExtractArgument(Intent intent) {
      return intent;
   }

   @Override
   public final Object performParseResult(RawActivityResult resultData) {
      // Keeps the raw result code and data intent unchanged in the success wrapper.
      return new ActivityResultSuccess(resultData.resultCode, resultData.data);
   }

   @Override
   public final RawActivityResult performSetResult(Object result) {
      // Expects an ActivityResultSuccess, the type performParseResult produces. A fresh copy is
      // built from its code and intent and then unpacked, so the raw result carries the same two
      // values.
      ActivityResultSuccess success = (ActivityResultSuccess)result;
      Intent intent = success.intent;
      int resultCode = success.resultCode;
      ActivityResultSuccess copy = new ActivityResultSuccess(resultCode, intent);
      return new RawActivityResult(copy.resultCode, copy.intent);
   }
}
