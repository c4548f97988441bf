/*
 * Two-argument method reference named after ActivityLaunchHelper.registerForActivityLaunch; invoke
 * casts its arguments to Activity and Launchable, checks both are non-null, and returns a new
 * ActivityLaunchHelper built with 0 without passing either argument on.
 */
package unnamed;

import android.app.Activity;

final class ActivityLauncherRegistrar extends MethodReference implements BundleErrorListener {
   public static final ActivityLauncherRegistrar INSTANCE = new ActivityLauncherRegistrar();

   public ActivityLauncherRegistrar() {
      super(2, ActivityLaunchHelper.class, "registerForActivityLaunch", "registerForActivityLaunch(Landroid/content/Context;Lcom/android/onboarding/pending/Launchable;)Lcom/android/onboarding/contracts/ActivityLauncher;", 1);
   }

   @Override
   public Object invoke(Object first, Object second) {
      Activity activity = (Activity)first;
      Launchable launchable = (Launchable)second;
      activity.getClass();
      launchable.getClass();
      return new ActivityLaunchHelper(0);
   }
}
