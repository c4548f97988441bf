/*
 * Describes a persistable onboarding request: its configuration, status snapshot, state, terminal
 * and enabled flags, and a way to create a RequestState from a ResultDecoderProvider.
 */
package unnamed;

import android.os.PersistableBundle;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

public interface OnboardingRequestData extends ComponentNodeInfo, Persistable {
    OnboardingMetadataStore getConfig();

    TaskMetadataSnapshot getStatus();

    boolean isTerminal();

    TaskState getState();

    RequestState createRequest(ResultDecoderProvider provider);

    boolean isEnabled();

    @Override // Persistable
    @InternalOnboardingApi
    PersistableBundle toPersistableBundle();
}
