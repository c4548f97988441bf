/*
 * Holds two shared value verifiers for callers to name by field; both are the ProtoEnums
 * known-number check, so they accept the same values.
 */
package unnamed;

/** Verifiers the extendable message classes name by field; they take the general enum check. */
public final class SchemaConstants {
  public static final ValueVerifier LABEL_KEY = ProtoEnums::isKnownNumber;
  public static final ValueVerifier GROUP_KEY = ProtoEnums::isKnownNumber;

  private SchemaConstants() {}
}
