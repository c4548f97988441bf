/*
 * Records a task that completed, keeping its node, start time, the required result bundle and
 * optional metadata. As a persistable terminal state it saves the result and metadata through
 * PersistableTaskState, and copyWithDecoder rebuilds it with another decoder and the same other
 * fields. Equality and hashing cover the node key and the result bundle through BundleUtils; start
 * time and metadata are left out, though toString shows the metadata. getResult reads a lazily
 * built value derived from this instance.
 */
package unnamed;

import android.os.PersistableBundle;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

import java.util.Objects;

public final class SuccessTaskState extends PersistableTaskState {
   public final ResultDecoder resultDecoder;
   private final NodeIdentity node;
   private final long startTime;
   public final PersistableBundle result;
   private final OnboardingMetadataStore metadata;
   private final LazyValue resultLazy;
   private final String status;

   @InternalOnboardingApi
   public SuccessTaskState(ResultDecoder resultDecoder, NodeIdentity node, long startTime, PersistableBundle result, OnboardingMetadataStore metadata) {
      super(result);
      resultDecoder.getClass();
      node.getClass();
      // Unlike a failure, a success must have a result bundle, which lets toString format it
      // without a null check.
      result.getClass();
      this.resultDecoder = resultDecoder;
      this.node = node;
      this.startTime = startTime;
      this.result = result;
      this.metadata = metadata;
      OnboardingSupplier supplier = new OnboardingSupplier(this, 8);
      this.resultLazy = new MemoizingSupplier(supplier);
      this.status = "Success";
   }

   @Override
   protected final NodeIdentity getNode() {
      return this.node;
   }

   @Override
   public final OnboardingMetadataStore getMetadata() {
      return this.metadata;
   }

   @Override
   public final TaskState copyWithDecoder(ResultDecoderProvider provider) {
      Objects.requireNonNull(provider);
      ResultDecoder decoder = provider.getResultDecoder();
      decoder.getClass();
      NodeIdentity node = this.node;
      long startTime = this.startTime;
      PersistableBundle result = this.result;
      OnboardingMetadataStore metadata = this.metadata;
      // Only the decoder changes; the same result bundle and metadata references are kept.
      return new SuccessTaskState(decoder, node, startTime, result, metadata);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = false;
      if (other instanceof SuccessTaskState) {
         if (ObjectUtils.keysEqual((ComponentNodeInfo)other, this)) {
            PersistableBundle otherResult = ((SuccessTaskState)other).result;
            PersistableBundle result = this.result;
            // Two results with different start times or metadata still compare equal when node and
            // bundle match.
            if (BundleUtils.bundleEquals(otherResult, result)) {
               equal = true;
            }
         }
      }

      return equal;
   }

   @Override
   public final long getTimestamp() {
      return this.startTime;
   }

   public final Object getResult() {
      return this.resultLazy.getValue();
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.getNodeComponent(), this.getNodeName(), BundleUtils.bundleHashCode(this.result));
   }

   @Override
   protected final String getMessage() {
      return this.status;
   }

   @Override
   public final String toString() {
      String key = ObjectUtils.keyToString(this);
      String resultText = BundleUtils.bundleToString(this.result);
      OnboardingMetadataStore metadata = this.metadata;
      return "OnboardingTaskState.Success(" + key + ", result=" + resultText + ", lastMetadata=" + metadata + ")";
   }
}
