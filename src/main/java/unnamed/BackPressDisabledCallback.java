/*
 * Back-press callback, created enabled, that swallows back presses and logs an error under the
 * OnboardingApiContract tag instead.
 */
package unnamed;

public final class BackPressDisabledCallback extends BackPressCallback {
   public BackPressDisabledCallback() {
      super(true);
   }

   @Override
   public final void onBackPressed() {
      BundleLogger.e("OnboardingApiContract", "Back button pressed but automatically disabled by OnboardingActivityApiContract");
   }
}
