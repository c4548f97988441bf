/*
 * Posted as message 2 to ApiManager. The TaskSource exists from construction, so its task can be
 * handed out before posting.
 */
package unnamed;

import java.util.List;

/**
 * Asks the ApiManager to check that the listed APIs are available; the answer completes the
 * task of completionSource (with an ApiUnavailableException for the first one that is not).
 */
public final class AvailabilityRequest {
  public final List<ApiClient> apis;
  public final TaskSource completionSource = new TaskSource();

  public AvailabilityRequest(List<ApiClient> apis) {
    this.apis = apis;
  }
}
