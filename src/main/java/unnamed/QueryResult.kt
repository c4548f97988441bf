/*
 * Holds four precalculated values and writes them into a PersistableBundle under fixed keys.
 */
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
) : Persistable {
  /** Under the keys the flow activity reads the precalculated data by. */
  override fun toPersistableBundle(): PersistableBundle {
    // Every call builds a new bundle. A null choice bundle is put under its key as is, so readers
    // get null for it.
    val bundle = PersistableBundle()
    bundle.putBoolean("eligibleDevice", eligibleDevice)
    bundle.putBoolean("appChoicesQueryResult", appChoicesQueryResult)
    bundle.putPersistableBundle("appChoicesBrowser", appChoicesBrowser)
    bundle.putPersistableBundle("appChoicesQuerySearchEngine", appChoicesQuerySearchEngine)
    return bundle
  }
}
