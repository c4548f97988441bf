/*
 * Records a task that ended in failure, keeping its node, elapsed time, an optional result bundle,
 * the last metadata and the error text. It is a terminal, persistable state: toPersistableBundle
 * adds the error string to what PersistableTaskState writes, and copyWithDecoder rebuilds the same
 * failure around another decoder. Equality and hashing use the node key, the result bundle through
 * BundleUtils, and the error, leaving the elapsed time out. getResult reads a lazily built value
 * derived from this instance.
 */
package unnamed;

import android.os.PersistableBundle;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

import java.util.Objects;

public final class OnboardingTaskFailure extends PersistableTaskState {
   public final ResultDecoder resultDecoder;
   private final NodeIdentity node;
   private final long elapsedTime;
   public final PersistableBundle result;
   private final OnboardingMetadataStore lastMetadata;
   public final MaybeSensitiveString error;
   private final LazyValue resultLazy;
   private final String message;

   @InternalOnboardingApi
   public OnboardingTaskFailure(ResultDecoder resultDecoder, NodeIdentity node, long elapsedTime, PersistableBundle result, OnboardingMetadataStore lastMetadata, MaybeSensitiveString error) {
      // The superclass keeps the same bundle as resultBundle and persists it under the RESULT key.
      super(result);
      resultDecoder.getClass();
      // Decoder and node must be non-null; result and lastMetadata may be null, as createState
      // passes for failures without a result.
      node.getClass();
      this.resultDecoder = resultDecoder;
      this.node = node;
      this.elapsedTime = elapsedTime;
      this.result = result;
      this.lastMetadata = lastMetadata;
      this.error = error;
      // The result is not decoded here; getResult goes through this lazy wrapper around a supplier
      // bound to this instance.
      OnboardingSupplier supplier = new OnboardingSupplier(this, 7);
      this.resultLazy = new MemoizingSupplier(supplier);
      this.message = "Failed";
   }

   @Override
   protected final NodeIdentity getNode() {
      return this.node;
   }

   @Override
   public final OnboardingMetadataStore getMetadata() {
      return this.lastMetadata;
   }

   @Override
   public final TaskState copyWithDecoder(ResultDecoderProvider provider) {
      Objects.requireNonNull(provider);
      ResultDecoder decoder = provider.getResultDecoder();
      decoder.getClass();
      NodeIdentity node = this.node;
      long elapsedTime = this.elapsedTime;
      PersistableBundle result = this.result;
      OnboardingMetadataStore lastMetadata = this.lastMetadata;
      // Only the decoder changes; the same bundle, metadata and error references are passed on.
      return new OnboardingTaskFailure(decoder, node, elapsedTime, result, lastMetadata, this.error);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof OnboardingTaskFailure && ObjectUtils.keysEqual((ComponentNodeInfo)other, this)) {
         OnboardingTaskFailure failure = (OnboardingTaskFailure)other;
         if (BundleUtils.bundleEquals(failure.result, this.result) && Checks.areEqual(failure.error, this.error)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final long getTimestamp() {
      return this.elapsedTime;
   }

   public final Object getResult() {
      return this.resultLazy.getValue();
   }

   @Override
   public final int hashCode() {
      // elapsedTime is not hashed, matching equals, which ignores it.
      return Objects.hash(this.getNodeComponent(), this.getNodeName(), BundleUtils.bundleHashCode(this.result), this.error);
   }

   @Override
   protected final String getMessage() {
      return this.message;
   }

   @Override
   @InternalOnboardingApi
   public final PersistableBundle toPersistableBundle() {
      PersistableBundle bundle = super.toPersistableBundle();
      bundle.putString("com.android.onboarding.task.ERROR", this.error.getValue());
      return bundle;
   }

   @Override
   public final String toString() {
      String key = ObjectUtils.keyToString(this);
      PersistableBundle result = this.result;
      // A failure may lack a result bundle, so the text is then null instead of a formatted
      // bundle.
      String resultText = result != null ? BundleUtils.bundleToString(result) : null;
      MaybeSensitiveString error = this.error;
      return "OnboardingTaskState.Failure(" + key + ", errorMessage=" + error + ", result=" + resultText + ")";
   }
}
