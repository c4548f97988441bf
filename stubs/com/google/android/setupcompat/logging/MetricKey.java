// Stands in for the setup-compat MetricKey (outside library): names a metric of a screen.
package com.google.android.setupcompat.logging;

public final class MetricKey {
  public final String name;
  public final String screenName;

  public MetricKey(String name, String screenName) {
    this.name = name;
    this.screenName = screenName;
  }
}
