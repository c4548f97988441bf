package unnamed

import android.os.PersistableBundle

/**
 * Precalculated app-choice data: device eligibility, whether there are app choices, and the
 * browser and search engine choice bundles.
 */
class QueryResult(
  @JvmField val eligibleDevice: Boolean,
  @JvmField val appChoicesQueryResult: Boolean,
  @JvmField val appChoicesBrowser: PersistableBundle?,
  @JvmField val appChoicesQuerySearchEngine: PersistableBundle?,
)
