/*
 * A callback for a failed or lost service connection, given the Status that describes the failure.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Told when a service client could not connect or lost its connection.
 */
public interface ConnectionFailureCallback {
  void onConnectionFailed(Status status);
}
