/*
 * Tells whether the device is a desktop, working out its category once and caching it in a static
 * field. It first reads a "device_type" string from overlay resources, matching it against each
 * category key. If the overlay is absent, empty, unmatched or missing the resource, it splits the
 * ro.build.characteristics system property on commas and takes the first matching category,
 * defaulting to PHONE. Only a DESKTOP result returns true.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemProperties;
import android.text.TextUtils;

public final class DeviceTypeHelper {
    private static DeviceType cachedType;
    private static final PrefixedLogger logger = new PrefixedLogger("DeviceTypeHelper");

    static {
        int version = SystemProperty.VERSION;
        int unsupportedDefault = UnsupportedProperty.DEFAULT;
    }

    private static DeviceType readOverlayType(Context context) {
        OverlayResources overlayResourcesFromContext = OverlayResources.getInstance(context);
        if (overlayResourcesFromContext != null) {
            try {
                Resources resources = overlayResourcesFromContext.resources;
                String string = resources.getString(resources.getIdentifier("device_type", "string", overlayResourcesFromContext.packageName));
                // An empty value is logged and rejected before matching; a non-empty value with no
                // matching key falls through to null without a log.
                if (TextUtils.isEmpty(string)) {
                    logger.warn("The overlay resource is null!");
                    return null;
                }
                for (DeviceType deviceType : DeviceType.values()) {
                    if (string.equals(deviceType.key)) {
                        return deviceType;
                    }
                }
            } catch (Resources.NotFoundException e) {
                logger.warn("The overlay resource is unavailable!");
            }
        }
        return null;
    }

    public static boolean isDesktop(Context context) {
        // The category is kept for the life of the process, so later overlay or property changes
        // are not seen.
        if (cachedType == null) {
            DeviceType deviceTypeReadOverlayType = readOverlayType(context);
            if (deviceTypeReadOverlayType == null) {
                String str = SystemProperties.get("ro.build.characteristics", "");
                DeviceType deviceType = DeviceType.PHONE;
                PropertyConverter propertyConverterOf = PropertyConverter.of(str.split(","));
                DeviceType[] deviceTypeArrValues = DeviceType.values();
                int length = deviceTypeArrValues.length;
                // The first category in declaration order whose key is among the comma-separated
                // values wins; "tablet" gives TABLET, and an empty property matches nothing and
                // leaves PHONE.
                for (int i = 0; i < length; i++) {
                    DeviceType deviceType2 = deviceTypeArrValues[i];
                    if (propertyConverterOf.contains(deviceType2.key)) {
                        deviceType = deviceType2;
                        break;
                    }
                }
                cachedType = deviceType;
            } else {
                cachedType = deviceTypeReadOverlayType;
            }
        }
        return cachedType == DeviceType.DESKTOP;
    }
}
