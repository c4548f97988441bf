/*
 * Precomputes a QueryResult for an onboarding node. On a supported SDK it first awaits an
 * eligibility check, then awaits an app-choices query, and packs the results together with
 * helper-built choice lists. Both calls share one single-thread scheduled executor, which is shut
 * down on every exit path. Any exception gives an all-false, null-filled result.
 */
package unnamed

import android.content.Context
import java.util.concurrent.Executors
import kotlinx.coroutines.guava.await

// Fetches the install query metadata ahead of time
class InstallQueryTask(
  private val queryProvider: DseEligibilityChecker
) : PrecalculationTask() {

  /** 事前計算ポリシー */
  private val policy = DseFlowPrecalculationTask.INSTANCE

  companion object {
    private val logger: Logger2 = Logger2(InstallQueryTask::class.java)

  }

  override suspend fun calculate(context: Context): QueryResult {
    val executor = Executors.newSingleThreadScheduledExecutor()
    try {
      // The eligibility result is not kept; awaiting it only orders the check before the query,
      // and a failure there jumps to the catch block.
      if (VersionUtils.isSdkSupported()) {
          val retryCount = (SearchSelectorFlags.eligibilityCheckMaxRetryCount.get() as Number).toInt()
          queryProvider.checkEligibility(
            context,
            executor,
            retryCount,
            VersionUtils.getTimeoutMillis(),
            3
          ).await()
      }
      
      val appChoicesResult = queryProvider.queryAppChoices(
        context,
        executor,
        true
      ).await()
      
      logger.logInfo("queryResult = $appChoicesResult")
      // eligibleDevice comes from the selection-complete helper, not from the eligibility check
      // above.
      return QueryResult(
        eligibleDevice = PreloadChoiceHelper.isDseSelectionComplete(context),
        appChoicesQueryResult = appChoicesResult as Boolean,
        appChoicesBrowser = PreloadChoiceHelper.buildPersistableChoices(2),
        appChoicesQuerySearchEngine = PreloadChoiceHelper.buildPersistableChoices(1)
      )
    } catch (exception: Exception) {
      // After logging, control falls through to the fallback result below.
      logger.logWarning("Error getting query result: ${exception.message}", exception)
    } finally {
      executor.shutdown()
    }
    return QueryResult(
      eligibleDevice = false,
      appChoicesQueryResult = false,
      appChoicesBrowser = null,
      appChoicesQuerySearchEngine = null
    )
  }

  override fun getNode(): OnboardingNodeBase = policy
}
