/*
 * Value holder for an optional ActivityToActivitySpec, with equality, hashing and text based on
 * that spec alone; it persists itself by writing the spec into a PersistableBundle under the key
 * next_activity.
 */
package unnamed;

import android.os.PersistableBundle;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

@InternalOnboardingApi
public final class ResultRedirectionConfig implements Persistable {
   public static final ContractCodec FACTORY = new ContractCodec(1);
   private final ActivityToActivitySpec nextActivity;

   public ResultRedirectionConfig(ActivityToActivitySpec nextActivity) {
      this.nextActivity = nextActivity;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ResultRedirectionConfig)) {
         return false;
      } else {
         return Checks.areEqual(this.nextActivity, ((ResultRedirectionConfig)other).nextActivity);
      }
   }

   @Override
   public final int hashCode() {
      ActivityToActivitySpec next = this.nextActivity;
      // A null nextActivity hashes to 0, so configs that both hold null share a hash.
      return next == null ? 0 : next.hashCode();
   }

   @Override
   public final PersistableBundle toPersistableBundle() {
      // A new bundle is built on each call, so callers never share one.
      PersistableBundle bundle = new PersistableBundle();
      BundleCodecs.putComponentRef(bundle, "next_activity", this.nextActivity);
      return bundle;
   }

   @Override
   public final String toString() {
      // A null spec prints as ResultRedirectionConfig(nextActivity=null).
      return "ResultRedirectionConfig(nextActivity=" + this.nextActivity + ")";
   }
}
