/*
 * Parses a fixed list of component reference strings through PersistableAdapters.parse when the
 * class loads. Only the search selector result is stored; every other result is discarded. Those
 * other calls matter only for what parse itself does when it runs.
 */
package unnamed;

public final class ExemptedComponents {
   /**
    * Assigned once in the static block and never reassigned. The first read runs the whole block,
    * so every parse call in it has run before that read returns.
    */
   public static final OnboardingComponentRef searchSelectorComponent;

   static {
      PersistableAdapters.parse("com.google.android.gms/auth");
      PersistableAdapters.parse("com.google.android.gms/auth_managed");
      PersistableAdapters.parse("com.google.android.apps.work.clouddpc/clouddpc");
      PersistableAdapters.parse("com.google.android.desktop.setupwizard/setupwizard");
      PersistableAdapters.parse("com.google.android.dialer/dialer");
      PersistableAdapters.parse("");
      PersistableAdapters.parse("com.google.android.gms/findmydevice");
      PersistableAdapters.parse("com.google.android.gms/multidevice");
      PersistableAdapters.parse("com.google.android.apps.pixel.agent/pixelscreenshots");
      PersistableAdapters.parse("com.google.android.pixel.setupwizard/setupwizard");
      PersistableAdapters.parse("com.google.android.gms/nearby");
      PersistableAdapters.parse("com.google.android.apps.messaging/rcsprovisioning");
      PersistableAdapters.parse("com.google.android.apps.restore/restore");
      PersistableAdapters.parse("com.google.android.apps.safetyhub/safetyhub");
      // The one parse result the class keeps, reachable by other code through
      // searchSelectorComponent.
      searchSelectorComponent = PersistableAdapters.parse("com.google.android.apps.setupwizard.searchselector/searchselector");
      PersistableAdapters.parse("com.google.android.gms/setupservices");
      PersistableAdapters.parse("com.google.android.setupwizard/setupwizard");
      PersistableAdapters.parse("com.google.android.gms/smartdevice");
      PersistableAdapters.parse("com.google.android.apps.work.clouddpc/base.managedprovisioning");
      PersistableAdapters.parse("com.google.android.googlequicksearchbox/assistant");
   }
}
