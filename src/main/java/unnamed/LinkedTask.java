/*
 * Runtime-retained annotation whose task element names a class, so the link can be read by
 * reflection while the app runs.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Names the onboarding task that runs on behalf of the annotated node. */
@Retention(RetentionPolicy.RUNTIME)
public @interface LinkedTask {
  Class task();
}
