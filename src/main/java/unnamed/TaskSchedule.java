/*
 * Retained at run time so the annotation can be read by reflection; enabled turns the schedule on
 * and runAfter names the milestone.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Schedules the annotated task to run once setup reaches a milestone. */
@Retention(RetentionPolicy.RUNTIME)
public @interface TaskSchedule {
  boolean enabled();

  SetupMilestone runAfter();
}
