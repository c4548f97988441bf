/*
 * Keeps one repository per process, built on the application context, and holds the latest answer
 * from the app store in providerResult. load queries the store's DSE service over a binder,
 * replaces providerResult, and reports whether there are choices; it blocks, so callers run it on
 * the single-thread executor. getSelectedChoice then scans the held choices for the checked one.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.apps.setupwizard.searchselector.play.SearchProviderChoice;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Legacy flow (browser selector off): the process's search-provider choices from the app store, loaded
 * on its own executor, and, through the choices' checked state, the provider the user picked.
 */
public final class SearchProviderRepository {
  /** IDseService transaction of the legacy search-provider query; not in the code, assigned with the app-store stand-in. */
  public static final int TRANSACTION_GET_SEARCH_PROVIDER_CHOICES = 10;
  private static SearchProviderRepository instance;
  private final Context context;
  public final ExecutorService executor = Executors.newSingleThreadExecutor();
  /** The app store's answer; no choices until one arrives. */
  public PlayResult providerResult;

  private SearchProviderRepository(Context context) {
    this.context = context;
    // Starts with an empty choice list and an error read from an empty bundle, so
    // getSelectedChoice returns null before any load.
    this.providerResult = new PlayResult(FrozenList.copyOf(Collections.emptyList()), PlayError.fromBundle(Bundle.EMPTY));
  }

  public static synchronized SearchProviderRepository getInstance(Context context) {
    if (instance == null) {
      instance = new SearchProviderRepository(context.getApplicationContext());
    }
    return instance;
  }

  /**
   * Asks the app store for the choices ({search_provider_choices, error}) and keeps them; true when
   * there are choices to show (the device is eligible). Blocks: run it on {@link #executor}.
   */
  public Boolean load() throws InterruptedException {
    // A null service fails the load with IllegalStateException rather than a false result, and
    // providerResult keeps its old value.
    DseService service = DseServiceFactory.create(context, TimeUnit.SECONDS);
    if (service == null) {
      throw new IllegalStateException("App store DSE service not connected");
    }
    Parcel reply = service.transactForParcel(TRANSACTION_GET_SEARCH_PROVIDER_CHOICES, service.obtainRequestParcel());
    Bundle bundle = (Bundle) ParcelUtils.readParcelable(reply, Bundle.CREATOR);
    // The reply parcel is recycled once its bundle has been read, and a missing bundle is read as
    // an empty one.
    reply.recycle();
    providerResult = PlayResult.fromBundle(context, bundle == null ? Bundle.EMPTY : bundle);
    // Example: no error with three choices gives true, while an error, or no error with zero
    // choices, gives false.
    return !providerResult.hasError() && !providerResult.searchProviderChoices.isEmpty();
  }

  /** The checked choice, or null when none is checked. */
  public SearchProviderChoice getSelectedChoice() {
    // The first checked choice in list order wins if several are checked.
    for (Object choice : providerResult.searchProviderChoices) {
      if (((SearchProviderChoice) choice).checked) {
        return (SearchProviderChoice) choice;
      }
    }
    return null;
  }
}
