/*
 * The constructor chosen picks one of two roles. The Context constructor fills a ServiceConfig
 * builder through logPageType; the List constructor resolves storage uris to files. Each
 * constructor leaves the other role's field null.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import java.io.IOException;
import java.util.List;

/**
 * The flow's logging session (one per component scope): the page-type config ({@link #payload}) and the
 * session record ({@link #logBuilder}) that SearchSelectorPlugin builds into the client signal.
 */
public final class EligibilityLogger {
  private final Context context;
  /** The file storage's backends (EligibilityRule), when it is the flag loader's storage. */
  private final List backends;
  /** ServiceConfig builder: eligibility, completion state, page type, result and reasons of the page. */
  public final DefaultInstanceProvider payload = ServiceConfig.DEFAULT_INSTANCE.createBuilder();
  /** The session record builder; {@link #builder} is the same builder. */
  public final ExtendedRecord.Builder logBuilder =
      (ExtendedRecord.Builder) ExtendedRecord.DEFAULT_INSTANCE.createBuilder();
  /**
   * This is an alias, not a copy: writes through builder and through logBuilder change the same
   * object.
   */
  public final ExtendedRecord.Builder builder = logBuilder;

  public EligibilityLogger(Context context) {
    this.context = context;
    this.backends = null;
  }

  /** The flag loader's file storage over its backends (SwitchingProvider kind 15). */
  public EligibilityLogger(List backends) {
    this.context = null;
    this.backends = backends;
  }

  /** Records the page's config the way ChoiceDelegate.logServiceConfig logs it, for the session record. */
  public void logPageType(boolean eligibility, int pageType, int resultCode, List<IneligibilityReason> reasons) {
    payload.copyOnWrite();
    ServiceConfig config = (ServiceConfig) payload.instance;
    config.setting = eligibility;
    // The context is passed to PreloadChoiceHelper here; the List constructor leaves it null.
    config.appStatus = StateCodes.forNumber(PreloadChoiceHelper.getDefaultAppStatus(context));
    // ORs in 1 and 32 at once (33 in total) next to the two fields just written. The value 4 goes
    // with errorReason below.
    config.bitField0 |= 1 | 32;
    MetricBuilders.setPageType(pageType, payload);
    // payload.instance is read again after each MetricBuilders call, so later writes land on the
    // instance the builder holds at that point.
    config = (ServiceConfig) payload.instance;
    // The value is stored one lower than given: resultCode 3 is stored as 2.
    config.errorReason = resultCode - 1;
    config.bitField0 |= 4;
    MetricBuilders.prepareList(payload);
    config = (ServiceConfig) payload.instance;
    // The list is reset before the loop, so a second call replaces the earlier reasons rather than
    // adding to them. prepareList runs again before any addInt.
    config.ineligibleReasons = IntListImpl.EMPTY_LIST;
    MetricBuilders.prepareList(payload);
    for (IneligibilityReason reason : reasons) {
      ((ServiceConfig) payload.instance).ineligibleReasons.addInt(reason.getNumber());
    }
  }

  /** The file a storage uri names: by the backend of its scheme, else as a file: uri (FlagListener.uriToFile). */
  public Object resolveFile(Uri uri, ResolveOptions options) throws IOException {
    // The first backend whose scheme equals the uri's scheme wins. A null scheme, no match, or a
    // logger built with the Context constructor falls back to uriToFile.
    if (backends != null) {
      for (Object backend : backends) {
        if (((EligibilityRule) backend).scheme().equals(uri.getScheme())) {
          return ((EligibilityRule) backend).toFile(uri);
        }
      }
    }
    return FlagListener.uriToFile(uri);
  }
}
