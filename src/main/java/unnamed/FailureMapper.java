/*
 * Used where a Function is expected; apply never returns a value.
 */
package unnamed;

import java.util.function.Function;

/** Turns a failed platform-services call into the app's {@link ServiceException}. */
public final class FailureMapper implements Function<ApiFailure, Object> {
  // Kind 0, the only one used, keeps the status and the original failure as cause.
  public FailureMapper(int kind) {}

  @Override
  public Object apply(ApiFailure failure) {
    // The failure's status is copied, and the failure itself is passed along with it.
    throw new ServiceException(failure.status, failure);
  }
}
