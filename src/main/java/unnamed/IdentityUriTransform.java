/*
 * One shared instance; apply wraps the given uri unchanged in WizardUtils.immediateFuture, so no
 * transform work happens.
 */
package unnamed;

import android.net.Uri;

/** The uri transform that keeps a store's uri as it is. */
public final class IdentityUriTransform implements AsyncFunction<Uri, Uri> {
  public static final IdentityUriTransform INSTANCE = new IdentityUriTransform();

  private IdentityUriTransform() {}

  @Override
  public ListenableFuture<Uri> apply(Uri uri) {
    return WizardUtils.immediateFuture(uri);
  }
}
