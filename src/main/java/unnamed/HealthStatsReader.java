/*
 * Turns HealthStats lookups into defaults: each method checks the matching has* call before the
 * get*, so a missing key gives 0, null or an empty list. Timers become StatsEntry values of name,
 * count and time.
 */
package unnamed;

import android.os.health.HealthStats;
import android.os.health.TimerStat;
import android.view.View;
import android.view.WindowInsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Reads values of the platform's health stats by key, as the metric messages want them. */
public final class HealthStatsReader {
  private HealthStatsReader() {}

  /** The measurement under key, 0 when the stats have none. */
  public static long readLong(HealthStats stats, int key) {
    // An absent key and a stored 0 both read as 0.
    return stats.hasMeasurement(key) ? stats.getMeasurement(key) : 0L;
  }

  /** The single timer under key, or null when the stats have none. */
  public static StatsEntry readBytesOrNull(HealthStats stats, int key) {
    if (!stats.hasTimer(key)) {
      return null;
    }
    TimerStat timer = stats.getTimer(key);
    // A single timer carries no name, hence the null first argument.
    return StatsEntry.of(null, timer.getCount(), timer.getTime());
  }

  /** The named timers under key, one entry each; empty when the stats have none. */
  public static List<StatsEntry> readBytesOrEmpty(HealthStats stats, int key) {
    List<StatsEntry> entries = new ArrayList<>();
    if (stats.hasTimers(key)) {
      // Adds one entry per named timer, in the map's iteration order.
      for (Map.Entry<String, TimerStat> e : stats.getTimers(key).entrySet()) {
        entries.add(StatsEntry.of(e.getKey(), e.getValue().getCount(), e.getValue().getTime()));
      }
    }
    return entries;
  }

  /** The nested stats under key (per process or per package), as name/stats entries. */
  public static List<Map.Entry<String, HealthStats>> readList(HealthStats stats, int key) {
    // Copies the entries into a new list, so callers may change it.
    return stats.hasStats(key) ? new ArrayList<>(stats.getStats(key).entrySet()) : new ArrayList<>();
  }

  /** Lets the view apply the insets and returns what it leaves. */
  public static WindowInsets applyInsets(View view, WindowInsets insets) {
    return view.onApplyWindowInsets(insets);
  }
}
