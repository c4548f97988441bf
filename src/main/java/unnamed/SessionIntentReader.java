/*
 * build makes a fresh ACTION_VIEW intent on every call, puts the session's callback binder into
 * its extras and stores it in intent, which stays null until build runs.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * Builds a custom-tabs view intent for a session: the session's callback binder goes in the
 * "android.support.customtabs.extra.SESSION" extra (a session made here carries no session id).
 */
public final class SessionIntentReader {
  private final SessionStore session;
  public Intent intent;

  public SessionIntentReader(SessionStore session) {
    this.session = session;
  }

  public SessionIntentReader build() {
    Intent view = new Intent(Intent.ACTION_VIEW);
    Bundle extras = new Bundle();
    extras.putBinder("android.support.customtabs.extra.SESSION", session.callback);
    view.putExtras(extras);
    this.intent = view;
    return this;
  }
}
