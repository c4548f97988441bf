/*
 * Enables selected manifest components of the calling app. enableComponentSets reads the app's own
 * PackageInfo for the requested component kinds and passes each declared class name to
 * addIfSetupWizardComponent, which adds the accepted names to a shared list. It then enables every
 * listed component that is not already enabled. componentFilterFlag decides whether only names
 * under the app's package are accepted.
 */
package com.google.android.setupwizard.common.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLogger;
import unnamed.LogRecordBuilder;
import unnamed.SystemProperty;
import unnamed.PrefixedLogger;

public class ComponentHelper {
  /**
   * When true, which is the default, only class names starting with the package name are
   * collected; when false, any non-empty name is.
   */
  public static final SystemProperty componentFilterFlag =
      SystemProperty.ofBoolean("enable_suw_component_filter", true);

  private static final PrefixedLogger logger = new PrefixedLogger(ComponentHelper.class);

  private static void addIfSetupWizardComponent(
      Context context, List<ComponentName> components, String name) {
    String packageName = context.getPackageName();
    // An empty name or package is always rejected; e.g. for package com.example, com.example.Foo
    // passes, while org.other.Bar passes only with the flag off.
    boolean isSetupWizardComponent =
        !TextUtils.isEmpty(name)
            && !TextUtils.isEmpty(packageName)
            && (!((Boolean) componentFilterFlag.getValue()).booleanValue()
                || name.startsWith(packageName));
    // Verbose log, attributed to the shared logger's call site.
    AppLogger logApi = PrefixedLogger.logger;
    // The message is built only when verbose logging is on.
    if (((LogRecordBuilder) logApi.atVerbose()).isEnabled()) {
      String message = name + " is defined by SetupWizard = " + isSetupWizardComponent;
      ((LogRecordBuilder)
              ((LogRecordBuilder) logApi.atVerbose())
                  .withSourceInfo(
                      "com/google/android/setupwizard/common/util/Logger", "v", 51, "Logger.java"))
          .log("%s", logger.prefix.concat(message));
    }
    if (isSetupWizardComponent) {
      components.add(new ComponentName(context, name));
    }
  }

  /**
   * types goes straight to getPackageInfo as flags, so bits 1, 2, 4 and 8 are GET_ACTIVITIES,
   * GET_RECEIVERS, GET_SERVICES and GET_PROVIDERS, and each bit both fetches and selects that
   * component kind. Returns how many components were collected, not how many changed state.
   */
  public static int enableComponentSets(Context context, int types) {
    List<ComponentName> components = new ArrayList<>();
    try {
      PackageInfo packageInfo =
          context.getPackageManager().getPackageInfo(context.getPackageName(), types);
      if ((types & 1) != 0 && packageInfo.activities != null) {
        for (ActivityInfo activity : packageInfo.activities) {
          addIfSetupWizardComponent(context, components, activity.name);
        }
      }
      if ((types & 2) != 0 && packageInfo.receivers != null) {
        for (ActivityInfo receiver : packageInfo.receivers) {
          addIfSetupWizardComponent(context, components, receiver.name);
        }
      }
      if ((types & 4) != 0 && packageInfo.services != null) {
        for (ServiceInfo service : packageInfo.services) {
          addIfSetupWizardComponent(context, components, service.name);
        }
      }
      if ((types & 8) != 0 && packageInfo.providers != null) {
        for (ProviderInfo provider : packageInfo.providers) {
          addIfSetupWizardComponent(context, components, provider.name);
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
    }
    // If the package lookup throws, the list is still empty, so nothing is changed and 0 is
    // returned.
    for (ComponentName component : components) {
      PackageManager packageManager = context.getPackageManager();
      // State 1 is COMPONENT_ENABLED_STATE_ENABLED, and the flag 1 is DONT_KILL_APP, so the app
      // keeps running while the change is made.
      if (packageManager.getComponentEnabledSetting(component) != 1) {
        packageManager.setComponentEnabledSetting(component, 1, 1);
      }
    }
    return components.size();
  }
}
