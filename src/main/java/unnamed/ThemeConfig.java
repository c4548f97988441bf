/*
 * Reads, once at construction, a theme boolean, three theme colors and the display density from
 * the given context, and keeps them as final fields. Each color falls back to 0 when the theme
 * leaves it unset. FlagListener.updateElevation reads useMaterialStyle to decide whether to track
 * parent elevation.
 */
package unnamed;

import android.content.Context;

public final class ThemeConfig {

    public static final int DEFAULT_RADIUS = (int) Math.round(5.1000000000000005d);

    public final boolean useMaterialStyle;
    public final int primaryValue;
    public final int secondaryValue;
    public final int tertiaryValue;
    public final float density;

    public ThemeConfig(Context context) {
        boolean useMaterialStyle = WizardUtils.getThemeBoolean(context, 2130969058, false);
        int primaryValue = FlagListener.getThemeColorOrDefault(context, 2130969057, 0);
        int secondaryValue = FlagListener.getThemeColorOrDefault(context, 2130969056, 0);
        int tertiaryValue = FlagListener.getThemeColorOrDefault(context, 2130968929, 0);
        float density = context.getResources().getDisplayMetrics().density;

        this.useMaterialStyle = useMaterialStyle;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.tertiaryValue = tertiaryValue;
        this.density = density;
    }
}
