/*
 * A single milestone: the point at which account setup has completed.
 */
package unnamed;

/** Points in device setup after which scheduled tasks may run. */
public enum SetupMilestone {
  ACCOUNT_SETUP_COMPLETE
}
