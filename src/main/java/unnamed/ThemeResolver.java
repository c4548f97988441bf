/*
 * Chooses a style from the suffix of the activity's themeType and formats colour resources for
 * logs.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.setupwizard.searchselector.R;

/** Picks the activity theme for the setup theme a screen was started with. */
public final class ThemeResolver {
  public static final LogHelper LOG = new LogHelper("ThemeResolver");

  private ThemeResolver() {}

  /** Light setup themes ("..._light") get the app's light theme, the others a dark one. */
  public static int resolveThemeId(ThemedSetupActivity activity) {
    String themeType = activity.themeType;
    // A null themeType, or any name without the "_light" suffix, gets the framework's Material
    // no-action-bar theme; for example, "x_light" resolves to Theme_SearchSelector.
    return themeType != null && themeType.endsWith("_light")
        ? R.style.Theme_SearchSelector
        : android.R.style.Theme_Material_NoActionBar;
  }

  /** The colour of the resource as #AARRGGBB, for logs. */
  public static String describeColor(Context context, int colorRes) {
    try {
      // %08X pads to eight hex digits, so an opaque red 0xFFFF0000 prints as #FFFF0000.
      return String.format("#%08X", context.getColor(colorRes));
    } catch (Resources.NotFoundException e) {
      return "(no color " + colorRes + ")";
    }
  }
}
