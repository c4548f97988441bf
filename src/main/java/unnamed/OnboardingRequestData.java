package unnamed;

import android.os.PersistableBundle;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

/**
 * Request data for a node, with config, status, an enabled flag, and a factory that builds a
 * RequestState from a decoder provider.
 */
public interface OnboardingRequestData extends ComponentNodeInfo, Persistable {
    OnboardingMetadataStore getConfig();

    OnboardingStatus getStatus();

    RequestState createRequest(ResultDecoderProvider provider);

    boolean isEnabled();

    @Override // Persistable
    @InternalOnboardingApi
    PersistableBundle toPersistableBundle();
}
