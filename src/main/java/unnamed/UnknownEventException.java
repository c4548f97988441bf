package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Thrown for a lifecycle event no branch of a listener's switch handles. */
public final class UnknownEventException extends NoWhenBranchMatchedException {}
