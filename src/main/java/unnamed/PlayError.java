/*
 * Holds an error reason and an exception type read from a bundle. A null reason means no error,
 * and equality treats a null field as equal only to null.
 */
package unnamed;

import android.os.Bundle;

/**
 * Value class that represents an API error. Instances of this class can be inspected
 * and compared using standard equality controls.
 */
public final class PlayError {
  private final String exceptionType;
  public final String reason;

  public PlayError(String reason, String exceptionType) {
    this.reason = reason;
    this.exceptionType = exceptionType;
  }

  /**
   * An empty bundle leaves both fields null, which hasReason reports as no error.
   */
  public static PlayError fromBundle(Bundle bundle) {
    return new PlayError(bundle.getString("reason"), bundle.getString("exception_type"));
  }

  public boolean hasReason() {
    return reason != null;
  }

  /**
   * Calls reason.equals directly, so hasReason should be checked first; a null reason throws
   * NullPointerException.
   */
  public boolean isNetworkFailure() {
    return reason.equals("network_failure");
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof PlayError) {
      PlayError other = (PlayError)obj;
      String reason = this.reason;
      if (reason == null ? other.reason == null : reason.equals(other.reason)) {
          if (this.exceptionType == null
              ? other.exceptionType == null
              : this.exceptionType.equals(other.exceptionType)) {
            return true;
          }
        }
    }
    return false;
  }

  /**
   * Null fields hash as 0; the reason's hash is xored with 1000003 and multiplied by it before the
   * exception type's hash is xored in.
   */
  public int hashCode() {
    int hash = this.reason == null ? 0 : this.reason.hashCode();
    hash ^= 1000003;
    hash *= 1000003;
    hash ^= this.exceptionType == null ? 0 : this.exceptionType.hashCode();
    return hash;
  }

  public String toString() {
    String reason = this.reason;
    String exceptionType = this.exceptionType;
    return "PlayError{reason=" + reason + ", exceptionType=" + exceptionType + "}";
  }

  /**
   * throw null always raises NullPointerException, so this constructor never yields an instance.
   */
  public PlayError() {
    throw null;
  }
}
