/*
 * Pairs the loaded app provider choices with the PlayError from loading them; equality and hashing
 * cover both fields, and hasError defers to the error's reason.
 */
package unnamed;

/** App choices together with the error from loading them, if any. */
public final class AppChoiceResult {
  public final FrozenList appProviderChoices;
  public final PlayError error;

  public AppChoiceResult(FrozenList appProviderChoices, PlayError error) {
    this.appProviderChoices = appProviderChoices;
    this.error = error;
  }

  /**
   * Needs a non-null error; an error whose reason is null counts as no error.
   */
  public final boolean hasError() {
    return error.hasReason();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AppChoiceResult)) {
      return false;
    }
    AppChoiceResult other = (AppChoiceResult) o;
    if (!EqualityUtil.areEqual(appProviderChoices, other.appProviderChoices)) {
      return false;
    }
    if (!EqualityUtil.areEqual(error, other.error)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Unlike equals, this dereferences both fields, so both must be non-null when it is called.
    return appProviderChoices.hashCode() * 31 + error.hashCode();
  }

  @Override
  public final String toString() {
    return "AppChoiceResult(appProviderChoices=" + appProviderChoices + ", error=" + error + ")";
  }
}
