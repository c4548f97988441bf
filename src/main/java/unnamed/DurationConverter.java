/*
 * Builds one StatsEntry per package, in input order, through one shared stateless instance.
 */
package unnamed;

import android.os.health.HealthStats;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Turns per-package health stats into entries: package name, wakeup alarms, 0 time. */
public final class DurationConverter {
  public static final DurationConverter converter = new DurationConverter();

  public List<StatsEntry> convert(List<Map.Entry<String, HealthStats>> packages) {
    List<StatsEntry> out = new ArrayList<>();
    for (Map.Entry<String, HealthStats> e : packages) {
      // The long that is read is cast to int, which keeps only its low 32 bits. The time slot is
      // always 0L.
      out.add(StatsEntry.of(e.getKey(), (int) HealthStatsReader.readLong(e.getValue(), 40002), 0L));
    }
    return out;
  }
}
