/*
 * Immutable holder: the constructor stores each argument unchanged in a final field. The boxed
 * Long fields may be null, while metricId and count are primitives and always carry a value;
 * extra1 to extra3 are untyped.
 */
package unnamed;

/** One health-stats sample ready to log: the message, its time range, metric id, source hash, count. */
public final class HealthStatsRecord {
  public final HealthStatsMessage message;
  public final Long minRange;
  public final Long maxRange;
  public final long metricId;
  public final Long sourceHash;
  public final int count;
  public final Object extra1;
  public final Object extra2;
  public final Object extra3;

  public HealthStatsRecord(HealthStatsMessage message, Long minRange, Long maxRange, long metricId,
      Long sourceHash, int count, Object extra1, Object extra2, Object extra3) {
    this.message = message;
    this.minRange = minRange;
    this.maxRange = maxRange;
    this.metricId = metricId;
    this.sourceHash = sourceHash;
    this.count = count;
    this.extra1 = extra1;
    this.extra2 = extra2;
    this.extra3 = extra3;
  }
}
