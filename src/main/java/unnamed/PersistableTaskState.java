/*
 * Base for terminal task states that carry a result bundle: isTerminal is fixed to true, and
 * toPersistableBundle adds the result under the RESULT key and the subclass's metadata under
 * LAST_METADATA to what TaskState writes. OnboardingTaskFailure and SuccessTaskState supply that
 * metadata by overriding getMetadata.
 */
package unnamed;

import android.os.PersistableBundle;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

public abstract class PersistableTaskState extends TaskState {
   /** Reads stored task states back (see TaskStateCreator). */
   public static final TaskStateCreator CREATOR = new TaskStateCreator();

   public final PersistableBundle resultBundle;

   public PersistableTaskState(PersistableBundle resultBundle) {
      this.resultBundle = resultBundle;
   }

   /** The saved status name: "InProgress", "Success" or "Failed". */
   public String getType() {
      return getMessage();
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
      // getMetadata is virtual, so the subclass's metadata is what gets stored.
      BundleCodecs.putMetadata(bundle, "com.android.onboarding.task.LAST_METADATA", this.getMetadata());
      return bundle;
   }
}
