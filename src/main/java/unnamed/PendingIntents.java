/*
 * Wraps an intent as an activity PendingIntent whose contents cannot be changed by whoever fires
 * it.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** Pending intents of the reminder notification. */
public final class PendingIntents {
  private PendingIntents() {}

  /** An immutable activity intent; a new one replaces the extras of an earlier one. */
  public static PendingIntent create(Context context, Intent intent) {
    // The request code is 0 on every call, so intents that are equal under Intent.filterEquals
    // share one pending intent instead of getting separate ones.
    return PendingIntent.getActivity(
        context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
  }
}
