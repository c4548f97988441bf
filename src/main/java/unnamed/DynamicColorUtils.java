/*
 * Each colour flag reads a boolean of the same name from a Bundle kept per name, and findActivity
 * unwraps contexts. The bundles map is static state shared by all callers, guarded by the class
 * lock in configBoolean.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The setup wizard's colour settings (dynamic colour, day/night, the expressive theme), read from
 * its configuration provider, and the activity behind a context.
 */
public final class DynamicColorUtils {
  /**
   * Holds the last bundle loaded for each flag name. A name not seen yet maps to null.
   */
  private static final Map<String, Bundle> bundles = new HashMap<>();

  private DynamicColorUtils() {}

  public static boolean isDynamicColorEnabled(Context context) {
    return configBoolean(context, "isDynamicColorEnabled");
  }

  public static boolean isGlifExpressiveEnabled(Context context) {
    return configBoolean(context, "isGlifExpressiveEnabled");
  }

  public static boolean isDayNightEnabled(Context context) {
    return configBoolean(context, "isDayNightEnabled");
  }

  public static boolean isFullDynamicColorRequested(Context context) {
    return configBoolean(context, "isFullDynamicColorEnabled");
  }

  /** Devices before Android 12 have no dynamic colour. */
  public static boolean isDeviceWithoutDynamic(Context context) {
    // The context is not read. Only the running SDK level matters, so API 31 and up give false.
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.S;
  }

  /** Whether the activity was started without a theme of its own. */
  public static boolean isDefaultTheme(Context context) {
    // A context that is not an activity gives false. An activity with no theme extra, or an empty
    // one, gives true.
    return context instanceof Activity
        && TextUtils.isEmpty(((Activity) context).getIntent().getStringExtra("theme"));
  }

  /** The activity the context is or wraps. */
  public static Activity findActivity(Context context) {
    Context current = context;
    // Walks getBaseContext until it finds an Activity or a context that is not a wrapper. An
    // Application context reaches a base that is not a wrapper, so the loop ends and the method
    // throws.
    while (current instanceof ContextWrapper) {
      if (current instanceof Activity) {
        return (Activity) current;
      }
      current = ((ContextWrapper) current).getBaseContext();
    }
    throw new IllegalArgumentException("Cannot find an activity in the context " + context);
  }

  private static synchronized boolean configBoolean(Context context, String name) {
    // The previous bundle for the name is passed in, and whatever comes back, null included,
    // replaces it in the map.
    Bundle bundle = ConfigBundles.loadBundle(context, name, bundles.get(name));
    bundles.put(name, bundle);
    // A null bundle or a missing key reads as false.
    return bundle != null && bundle.getBoolean(name, false);
  }
}
