/*
 * Converts pairs of process name and health stats into stats entries, one per pair, in input
 * order; an empty input gives an empty list.
 */
package unnamed;

import android.os.health.HealthStats;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Turns per-process health stats into entries: process name, starts, user + system time. */
public final class ListConverter {
  public static final ListConverter converter = new ListConverter();

  public List<StatsEntry> convert(List<Map.Entry<String, HealthStats>> processes) {
    List<StatsEntry> out = new ArrayList<>();
    for (Map.Entry<String, HealthStats> e : processes) {
      HealthStats s = e.getValue();
      // The reading for key 30003 is narrowed to int, so a value above Integer.MAX_VALUE wraps.
      // The third argument is the sum of the readings for keys 30001 and 30002.
      out.add(StatsEntry.of(e.getKey(), (int) HealthStatsReader.readLong(s, 30003),
          HealthStatsReader.readLong(s, 30001) + HealthStatsReader.readLong(s, 30002)));
    }
    return out;
  }
}
