package unnamed;

import android.content.Intent;

/** A raw activity result: its code (a) and its data (b). */
public final class kf {
  public final int a;
  public final Intent b;

  public kf(int resultCode, Intent data) {
    this.a = resultCode;
    this.b = data;
  }
}
