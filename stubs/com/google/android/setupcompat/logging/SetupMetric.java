// Stands in for the setup-compat SetupMetric (outside library): a metric logged for a screen.
package com.google.android.setupcompat.logging;

public final class SetupMetric {
  public static final int TYPE_IMPRESSION = 1;

  public final String name;
  public final int type;

  private SetupMetric(String name, int type) {
    this.name = name;
    this.type = type;
  }

  /** The impression metric of the named screen. */
  public static SetupMetric a(String screenName) {
    return new SetupMetric(screenName, TYPE_IMPRESSION);
  }

  @Override
  public String toString() {
    return "SetupMetric {name=" + name + ", type=" + type + "}";
  }
}
