/*
 * Abstract base that adds only two constructors: one with no arguments, and one that passes a
 * context and XML attributes on to ViewState.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/** Behaviour that moves its child vertically; subclasses decide when (e.g. on drag). */
public abstract class OffsetBehavior extends ViewState {
  public OffsetBehavior() {}

  public OffsetBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
