/*
 * Ties a context to a setup session; ready is a mutable flag that stays false until outside code
 * sets it.
 */
package unnamed;

import android.content.Context;

/** The host of a setup screen: its context, its session, and whether its UI is ready. */
public class SetupHost {
  public final Context context;
  public boolean ready;
  private final SetupSession session;

  public SetupHost(Context context, SetupSession session) {
    this.context = context;
    this.session = session;
  }

  public SetupSession getSession() {
    return session;
  }
}
