/*
 * Receives flow emissions and stores each one in the owner's progress field.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects the host's progress updates into the progress screen, latest first. */
public final class ProgressCollector implements FlowCollector<Object> {
  private final ProgressOwner owner;

  public ProgressCollector(ProgressOwner owner) {
    this.owner = owner;
  }

  @Override
  public Object emit(Object value, Continuation<? super Unit> continuation) {
    // Each value overwrites the last, so only the newest survives. emit never suspends and returns
    // Unit at once.
    owner.progress = value;
    return Unit.INSTANCE;
  }
}
