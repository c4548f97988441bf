/*
 * API client for the flag service: it reports a fixed API name and defers the availability check
 * to FlagService.isAvailable.
 */
package unnamed;

import android.content.Context;
import com.google.android.gms.phenotype.FlagService;

/** Client of the platform services' flag-loader API (the loader's FlagRegistry holds it). */
public final class ContextClient extends ApiClient {
  public ContextClient(Context context) {
    super(context);
  }

  @Override
  public String getApiName() {
    return "Phenotype.API";
  }

  @Override
  public boolean isAvailable() {
    return FlagService.isAvailable();
  }
}
