package unnamed;

import android.os.PersistableBundle;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

/**
 * Terminal task states that carry a result bundle and serialise it alongside their metadata.
 */
public abstract class PersistableTaskState extends TaskState {
   private final PersistableBundle resultBundle;

   public PersistableTaskState(PersistableBundle resultBundle) {
      this.resultBundle = resultBundle;
   }

   @Override
   public OnboardingMetadataStore getMetadata() {
      throw null;
   }

   @Override
   public final boolean isTerminal() {
      return true;
   }

   @Override
   @InternalOnboardingApi
   public PersistableBundle toPersistableBundle() {
      PersistableBundle bundle = super.toPersistableBundle();
      bundle.putPersistableBundle("com.android.onboarding.task.RESULT", this.resultBundle);
      // getMetadata throws here unless a subclass overrides it.
      BundleCodecs.putMetadata(bundle, "com.android.onboarding.task.LAST_METADATA", this.getMetadata());
      return bundle;
   }
}
