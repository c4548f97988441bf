package unnamed;

import j$.time.Instant;

public interface TimestampedEvent extends Comparable, ComponentNodeInfo {
    Instant getTimestamp();
    int compareTimestamp(Instant instant);
}
