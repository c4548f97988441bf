// Stand-in for the platform services' (com.google.android.gms) pending-result base.
package com.google.android.gms.common.api.internal;

/** Holds whether the current thread is running a result transform. */
public abstract class BasePendingResult {
  public static final ThreadLocal<Boolean> c = ThreadLocal.withInitial(() -> false);
}
