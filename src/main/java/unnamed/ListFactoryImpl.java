/*
 * Overrides create to map an Integer to an IneligibilityReason, so the parent's kind switch is
 * never reached.
 */
package unnamed;

/**
 * Turns the numbers of a repeated ineligibility-reason field into reasons (UNRECOGNIZED for a number
 * that is none): kind 3 by the app-choice numbering ({@code forNumber}), kind 4 by the
 * failure-reason numbering ({@code fromNumber}).
 */
public final class ListFactoryImpl extends ListFactory {
  private final int kind;

  public ListFactoryImpl(int kind) {
    super(kind);
    this.kind = kind;
  }

  @Override
  public Object create(Object number) {
    // A null argument fails here with a NullPointerException on unboxing.
    int value = (Integer) number;
    IneligibilityReason reason =
        kind == 3 ? IneligibilityReason.forNumber(value) : IneligibilityReason.fromNumber(value);
    return reason == null ? IneligibilityReason.UNRECOGNIZED : reason;
  }
}
