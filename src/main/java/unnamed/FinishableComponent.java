/*
 * Lets node code ask its host for its name and finishing state without needing an Activity type.
 */
package unnamed;

import android.content.ComponentName;

/**
 * A component hosting a node that can say its name and whether it is finishing (as an Activity does).
 */
public interface FinishableComponent {
  ComponentName getComponentName();

  boolean isFinishing();
}
