/*
 * Declares what a concrete runner must supply: getSchedule, getRetryPolicy, and execute, which
 * takes a Context and the intent data and returns an Enum.
 */
package unnamed;

import android.content.Context;

/** A job that runs for an onboarding node, with the node it serves and its retry policy. */
public abstract class JobRunnerBase {
  public abstract IntentContract getSchedule();

  public abstract OnboardingNodeBase getRetryPolicy();

  /** Runs the job for the node's intent and gives its result. */
  public abstract Enum execute(Context context, IntentData2 intentData);
}
