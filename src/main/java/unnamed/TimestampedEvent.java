/*
 * Comparable event that exposes a timestamp and compares itself against a given Instant.
 */
package unnamed;

import java.time.Instant;

public interface TimestampedEvent extends Comparable, ComponentNodeInfo {
    Instant getTimestamp();
    int compareTimestamp(Instant instant);
}
