package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** The app store calls of the new-arch repository, on the channel a {@link ChoiceEngineHelper} holds. */
public interface ChoiceEngineClient {
  /** Suspends for the choice engine's eligibility and choices answer. */
  Object getEligibilityAndChoicesData(EligibilityRequest request, Continuation<? super EligibilityResponse> continuation);

  /** Asks the app store to install a package; the flow gives each install status it reports. */
  Flow<ActionInput> installApp(ActuationRequest request);
}
