package unnamed;

import android.content.Context;
import android.content.Intent;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

/**
 * Base class for nodes that can build an {@link Intent}.
 */
@InternalOnboardingApi
public abstract class OnboardingIntentProvider implements NodeIdentity {
  /**
   * Creates the {@link Intent} for this provider.
   *
   * @param context the {@link Context} used during {@link Intent} creation.
   */
  public abstract Intent createIntent(Context context, Object progress);

  @Override
  public final String identity() {
    return BundleCodecs.identityOf(this);
  }

  @Override
  public final OnboardingComponentRef asComponentRef() {
    throw null;
  }

  @Override
  public final NodeRef asNodeRef() {
    return new NodeRefImpl(this);
  }

  @Override
  public final String getNodePackage() {
    throw null;
  }

  @Override
  public final String getSubcomponent() {
    throw null;
  }
}
