/*
 * Lifecycle listener that reports an onboarding node's lifecycle to the shared event dispatcher,
 * using the node id carried in the launching intent. On the event with ordinal 2 it sends
 * ActivityNodeResumed, and if ResultCodec.waitingForResumeActivity holds this node id it also
 * sends ActivityNodeResumedAfterLaunch with the stored launcher id and removes that entry.
 * Ordinals 3 to 5 call notifyStarted, which sends ActivityNodeFinished at most once per listener
 * and only while enabledCondition yields true; ordinal 5 also clears the node's pending entry.
 */
package unnamed;

import android.content.Intent;

import java.time.Instant;

import java.util.Map;
import java.util.Objects;

public final class NodeEventListener2 implements LifecycleListener {
   private final ResultCodec contract;
   private final ResultSupplier enabledCondition;
   private final Intent intent;
   private final ResultSupplier nodeProvider;
   /**
    * Set once the finished event has been sent so later events do not send it again; it is never
    * reset.
    */
   private boolean started;

   public NodeEventListener2(ResultSupplier nodeProvider, Intent intent, ResultSupplier enabledCondition, ResultCodec contract) {
      this.nodeProvider = nodeProvider;
      this.intent = intent;
      this.enabledCondition = enabledCondition;
      this.contract = contract;
   }

   private final void notifyStarted() {
      if (!this.started) {
         // If the condition is false, nothing is sent and started stays false, so a later event
         // tries again.
         if ((Boolean)this.enabledCondition.get()) {
            this.started = true;
            Intent sourceIntent = this.intent;
            NodeIdentity node = this.contract;
            // The id sent can be -1 when the intent carries none; unlike the resume path, nothing
            // is logged.
            long nodeId = OnboardingHelper.getNodeIdFromIntent(sourceIntent);
            Instant now = Instant.now();
            now.getClass();
            now.getClass();
            EventDispatcher dispatcher = DispatcherHolder.DISPATCHER;
            NodeRef nodeRef = node.asNodeRef();
            dispatcher.dispatch(new ActivityNodeFinished(nodeRef, nodeId, now));
         }

      }
   }

   @Override
   public final void onStateChanged(LifecycleProvider owner, LifecycleEvent event) {
      switch(event.ordinal()) {
         case 0:
         case 1:
         // Ordinals 0, 1 and 6 do nothing; any ordinal outside 0 to 6 throws
         // UnknownEventException.
         case 6:
            break;
         case 2:
            long nodeId = OnboardingHelper.getNodeIdFromIntent(this.intent);
            long launcherId = -1L;
            // A missing id (-1) is logged with the provider's text, but the resume event is still
            // sent with -1.
            if (nodeId == -1L) {
               ResultSupplier provider = this.nodeProvider;
               Objects.toString(provider);
               String providerText = provider.toString();
               BundleLogger.e("OnboardingApiContract", providerText.concat(" does not contain node id."));
               nodeId = -1L;
            }

            NodeIdentity node = this.contract;
            EventDispatcher dispatcher = DispatcherHolder.DISPATCHER;
            long resumedId = nodeId;
            Instant now = Instant.now();
            now.getClass();
            now.getClass();
            NodeRef nodeRef = node.asNodeRef();
            dispatcher.dispatch(new ActivityNodeResumed(nodeRef, resumedId, now));
            // A pending launch for this node is linked to the node that launched it, then cleared.
            if (nodeId != -1L) {
               Map waiting = ResultCodec.waitingForResumeActivity;
               Long key = nodeId;
               if (waiting.containsKey(key)) {
                  Long launcherEntry = (Long)ResultCodec.waitingForResumeActivity.get(key);
                  // A null stored value leaves launcherId at -1: an entry 42 mapped to null sends
                  // launcher -1 for node 42.
                  if (launcherEntry != null) {
                     launcherId = launcherEntry;
                  }

                  Instant resumedAt = Instant.now();
                  resumedAt.getClass();
                  resumedAt.getClass();
                  NodeRef resumedRef = node.asNodeRef();
                  dispatcher.dispatch(new ActivityNodeResumedAfterLaunch(resumedRef, launcherId, nodeId, resumedAt));
                  ResultCodec.waitingForResumeActivity.remove(key);
               }
            }
            break;
         case 3:
         case 4:
            this.notifyStarted();
            return;
         case 5:
            this.notifyStarted();
            Intent finishedIntent = this.intent;
            // Drops any pending entry keyed by this node's id; removing an absent key changes
            // nothing.
            ResultCodec.waitingForResumeActivity.remove(OnboardingHelper.getNodeIdFromIntent(finishedIntent));
            return;
         default:
            throw new UnknownEventException();
      }

   }
}
