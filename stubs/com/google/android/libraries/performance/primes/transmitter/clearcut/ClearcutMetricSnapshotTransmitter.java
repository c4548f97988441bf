// Stands in for the metrics library's transmitter that sends metric snapshots to the platform services' logging service.
package com.google.android.libraries.performance.primes.transmitter.clearcut;

import unnamed.ClearcutExecutorHolder;
import unnamed.ClearcutLoggerClient;
import unnamed.LazyProvider;

public final class ClearcutMetricSnapshotTransmitter {
  /** The interception executor, made on first use and shared by all transmitters. */
  public static final LazyProvider a = new LazyProvider() {
    private ClearcutExecutorHolder holder;

    @Override
    public synchronized Object get() {
      if (holder == null) {
        holder = new ClearcutExecutorHolder();
      }
      return holder;
    }
  };

  /** Logger of identified metric events, made on first use. */
  public ClearcutLoggerClient b;
  /** Logger of de-identified metric events, made on first use. */
  public ClearcutLoggerClient c;
}
