// Stands in for the setup-compat ScreenKey (outside library): names a screen of a package for
// setup metrics.
package com.google.android.setupcompat.logging;

import android.content.Context;

public final class ScreenKey {
  /** The screen name. */
  public final String a_2;
  public final String packageName;

  public ScreenKey(String name, String packageName) {
    this.a_2 = name;
    this.packageName = packageName;
  }

  public static ScreenKey a(String name, Context context) {
    return new ScreenKey(name, context.getPackageName());
  }

  @Override
  public String toString() {
    return "ScreenKey {name=" + a_2 + ", package=" + packageName + "}";
  }
}
