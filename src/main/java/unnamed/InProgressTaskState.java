/*
 * Represents a task that has started and not yet ended: it is never terminal, has no metadata, and
 * reports its start time as its timestamp. copyWithDecoder rebuilds it from the same node and
 * start time, checking only that the new decoder is non-null. Equality needs the same class and a
 * node key match under ObjectUtils.keysEqual, and the hash covers only the node's component and
 * name.
 */
package unnamed;

import java.util.Objects;

public final class InProgressTaskState extends TaskState {
   private final NodeIdentity node;
   private final long startTime;
   private final String status;

   public InProgressTaskState(ResultDecoder resultDecoder, NodeIdentity node, long startTime) {
      // getClass() serves as a null check; the decoder is not stored.
      resultDecoder.getClass();
      this.node = node;
      this.startTime = startTime;
      this.status = "InProgress";
   }

   public InProgressTaskState(InProgressSource source) {
      // The source acts as decoder provider and node identity at once.
      this(source.getResultDecoder(), source, source.startTime);
   }

   @Override
   protected final NodeIdentity getNode() {
      return this.node;
   }

   @Override
   public final OnboardingMetadataStore getMetadata() {
      // Null, not an empty store; toTaskMetadata replaces it with an empty one.
      return null;
   }

   @Override
   public final boolean isTerminal() {
      return false;
   }

   @Override
   public final TaskState copyWithDecoder(ResultDecoderProvider provider) {
      Objects.requireNonNull(provider);
      ResultDecoder decoder = provider.getResultDecoder();
      decoder.getClass();
      NodeIdentity node = this.node;
      long startTime = this.startTime;
      return new InProgressTaskState(decoder, node, startTime);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // startTime is excluded from equality and from the hash; keep the two consistent if either
      // changes.
      if (other instanceof InProgressTaskState && ObjectUtils.keysEqual((ComponentNodeInfo)other, this)) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final long getTimestamp() {
      return this.startTime;
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.getNodeComponent(), this.getNodeName());
   }

   @Override
   protected final String getMessage() {
      return this.status;
   }

   @Override
   public final String toString() {
      return "OnboardingTaskState.InProgress(" + ObjectUtils.keyToString(this) + ")";
   }
}
