/*
 * One Runnable type stands in for several small deferred tasks. The int kind picks the branch of
 * run, and the three Object slots are cast to whatever that branch needs. The short[] and char[]
 * constructors only pick a distinct overload and ignore their array. An unhandled kind is accepted
 * when built and throws IllegalStateException only when run.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import com.google.android.apps.setupwizard.searchselector.notification.CheckinCompletedReceiver;

/**
 * Work run later, by kind. Kind 1: a custom-tabs extra callback from the browser (the session
 * callback has no handler for it; it is only logged). Kind 7: aligns a choice row's icon, radio
 * button and text once laid out. Kind 8: the flag sync after a successful
 * check-in is done (or timed out): schedule the pre-sync job, turn the receiver off and finish the
 * broadcast. Kind 9: a thread of a PolicyThreadFactory, which runs its runnable under the
 * factory's thread policy.
 */
public final class DeferredCallback implements Runnable {
  private static final Logger2 logger = new Logger2(DeferredCallback.class);
  private final Object first;
  private final Object second;
  private final Object third;
  private final int kind;

  public DeferredCallback(Object first, Object second, Object third, int kind) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.kind = kind;
  }

  public DeferredCallback(Object first, Object second, Object third, int kind, short[] unused) {
    this(first, second, third, kind);
  }

  public DeferredCallback(Object first, Object second, Object third, int kind, char[] unused) {
    this(first, second, third, kind);
  }

  @Override
  public void run() {
    switch (kind) {
      case 1:
        // Kind 1 reads only second and third for the message, and first is unused. third must be a
        // Bundle or null, or the cast throws.
        logger.logDebug("Custom tabs extra callback " + second + ": " + (Bundle) third);
        return;
      case 7: {
        // After layout: the text container is made at least as tall as the icon and the radio
        // button, so the three stay aligned in the row.
        View icon = (View) first;
        View radio = (View) second;
        View text = (View) third;
        text.setMinimumHeight(Math.max(icon.getHeight(), radio.getHeight()));
        return;
      }
      case 8: {
        // Kind 8 slots: first is the receiver, second the context, and third the broadcast's
        // PendingResult.
        CheckinCompletedReceiver receiver = (CheckinCompletedReceiver) first;
        Context context = (Context) second;
        receiver.logger.logInfo("Start pre-sync service after check-in completed.");
        OnboardingHelper.schedulePreSyncJob(context, false);
        // finish comes last, so the broadcast is released only after the job is scheduled and the
        // receiver is updated.
        CheckinCompletedReceiver.setReceiverEnabled(context);
        ((BroadcastReceiver.PendingResult) third).finish();
        return;
      }
      case 9:
        // Sets the built policy on the thread running this callback, then runs third on that same
        // thread, so the task runs under the new policy.
        StrictMode.setThreadPolicy(((StrictMode.ThreadPolicy.Builder) second).build());
        ((Runnable) third).run();
        return;
      default:
        throw new IllegalStateException("Unknown callback kind " + kind);
    }
  }
}
