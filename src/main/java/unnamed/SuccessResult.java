/*
 * Marks a successful run and only passes the owner's identity hash on to TaskResult.
 */
package unnamed;

/**
 * The result of a task run that succeeded.
 */
public final class SuccessResult extends TaskResult {
  public SuccessResult(int ownerIdentityHash) {
    super(ownerIdentityHash);
  }
}
