package unnamed;

/** A {@link Clock} stopwatch under the name the eligibility worker uses. */
public final class ElapsedTimer extends Clock {}
