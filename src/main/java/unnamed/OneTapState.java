/*
 * Immutable pair of a screen's context and its setup host. Callers must check setupHost for null
 * before reporting to it.
 */
package unnamed;

import android.content.Context;

/** One-tap setup state of a screen: its context and the setup host it reports to (may be null). */
public final class OneTapState {
  public final Context context;
  public final SetupHost setupHost;

  public OneTapState(Context context, SetupHost setupHost) {
    this.context = context;
    this.setupHost = setupHost;
  }
}
