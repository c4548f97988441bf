package unnamed;

import android.content.Context;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

/**
 * Base class for onboarding API contracts.
 */
@InternalOnboardingApi
public abstract class OnboardingApiContract extends OnboardingIntentProvider {

  /** Name associated with this contract. */
  public final String contractName = "OnboardingApiContract";

  /** Expiry period of this contract; -1 by default. */
  public long expiryMillis = -1;

  public SynchronousResult buildAction(Context context, Object callback) {
    throw null;
  }
}
