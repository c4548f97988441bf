/*
 * Maps each job result to the activity result code reported for it; the only result, OK, carries
 * Activity.RESULT_OK.
 */
package unnamed;

import android.app.Activity;

/** The result of a job, with the activity result code it maps to. */
public enum JobResult {
  OK(Activity.RESULT_OK);

  public final int resultCode;

  JobResult(int resultCode) {
    this.resultCode = resultCode;
  }
}
