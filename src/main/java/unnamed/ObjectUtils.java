/*
 * Static helpers: a lenient boolean reader for bundles, an unchecked close, key hashing, equality
 * and text for ComponentNodeInfo, and timestamp comparisons for TimestampedEvent.
 */
package unnamed;

import android.os.BaseBundle;

import java.time.Instant;
import java.util.Objects;

public final class ObjectUtils {
    public ObjectUtils() {
    }

    public static final boolean getBooleanValue(BaseBundle baseBundle, String str) {
        // Accepts a stored Boolean, or an Integer where only 1 is true (2 gives false); a missing
        // key or any other type gives false.
        Object obj = baseBundle.get(str);
        if (obj instanceof Boolean) {
            return ((Boolean) obj).booleanValue();
        } else if (!(obj instanceof Integer)) {
            return false;
        } else {
            return Checks.areEqual(obj, (Object) 1);
        }
    }

    public static void closeAutoCloseable(Object closeable) {
        try {
            ((AutoCloseable) closeable).close();
        } catch (Throwable th) {
            // Any failure, including a ClassCastException for an argument that is not
            // AutoCloseable, is rethrown as is without a checked throws clause.
            throw sneakyThrow(th);
        }
    }

    public static final int hashKey(ComponentNodeInfo componentNodeInfo) {
        // Hashes the same two parts that keysEqual compares, the node and its delay, so equal keys
        // hash alike.
        return Objects.hash(OnboardingHelper.hashNode(componentNodeInfo), Long.valueOf(componentNodeInfo.getDelayMillis()));
    }

    public static final boolean keysEqual(ComponentNodeInfo componentNodeInfo, ComponentNodeInfo componentNodeInfo2) {
        if (!OnboardingHelper.nodesEqual(componentNodeInfo, componentNodeInfo2) || componentNodeInfo.getDelayMillis() != componentNodeInfo2.getDelayMillis()) {
            return false;
        }
        return true;
    }

    public static String keyToString(ComponentNodeInfo componentNodeInfo) {
        // A delay of 500 gives the node name followed by ":500".
        return BundleCodecs.nameOf(componentNodeInfo) + ':' + componentNodeInfo.getDelayMillis();
    }

    public static int compareInstant(TimestampedEvent timestampedEvent, Instant instant) {
        instant.getClass();
        return timestampedEvent.getTimestamp().compareTo(instant);
    }

    public static int compareToObject(TimestampedEvent timestampedEvent, Object obj) {
        // obj must be an Instant; anything else throws ClassCastException.
        return timestampedEvent.compareTimestamp((Instant) obj);
    }

    public ObjectUtils(int i) {
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
