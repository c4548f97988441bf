/*
 * Passes a null parent to the kotlinx job constructor, so no parent job can cancel it.
 */
package unnamed;

/** A job with no parent, completed or cancelled by its owner (kotlinx Job()). */
public final class JobImpl extends kotlinx.coroutines.JobImpl {
  public JobImpl() {
    super(null);
  }
}
