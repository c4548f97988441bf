/*
 * An immutable pair of a result code and its data Intent, both set once.
 */
package unnamed;

import android.content.Intent;

/** A raw activity result: its code (resultCode) and its data (data). */
public final class RawActivityResult {
  public final int resultCode;
  public final Intent data;

  public RawActivityResult(int resultCode, Intent data) {
    this.resultCode = resultCode;
    this.data = data;
  }
}
