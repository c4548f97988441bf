/*
 * Runs an eligibility job as a WorkManager coroutine worker, reading a session id from its input
 * and running EligibilityCoroutine on a dispatcher built from the injected background executor.
 * Any exception becomes a retry until the attempt count reaches RetryPolicy.maxRetries(). After
 * that, an error response is built and passed to resultCallback.
 */
package com.google.android.apps.setupwizard.searchselector.choiceclient.worker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.BackgroundExecutor2
import unnamed.ChoicesNetwork
import unnamed.Clock
import unnamed.EligibilityCoroutine
import unnamed.EventLogger2
import unnamed.ExecutorDispatcher
import unnamed.Injection
import unnamed.Logger2
import unnamed.PaymentMethod
import unnamed.RetryPolicy

class ChoicesEligibilityWorker(
    context: Context,
    params: WorkerParameters,
    @JvmField val eligibilityRepository: ChoicesNetwork,
    @JvmField val resultCallback: EventLogger2,
    private val dispatcher: BackgroundExecutor2,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): ListenableWorker.Result {
        return try {
            val timer = Clock()
            timer.start()
            logger.logDebug("NewArch: ChoicesEligibilityWorker triggered")
            // A missing session id ends the work as success, so WorkManager neither retries nor
            // reports a failure.
            val input = inputData.getString("session_id") ?: return ListenableWorker.Result.success()
            // Whatever EligibilityCoroutine returns becomes the worker's result, and any exception
            // it throws falls into the catch below.
            withContext(
                ExecutorDispatcher(dispatcher),
                EligibilityCoroutine(this@ChoicesEligibilityWorker, input, timer, null)
                    as suspend CoroutineScope.() -> ListenableWorker.Result,
            )
        } catch (e: Exception) {
            // runAttemptCount is 0 on the first run; if maxRetries() returned 3, attempts 0 to 2
            // would retry and the fourth run would report the error.
            if (runAttemptCount >= RetryPolicy.maxRetries()) {
                // Out of retries: report the failure and finish without retrying.
                Log.d("DseSelector", "${logger.delegate}NewArch: getEligibilityAndChoicesData failed after max retries", e)
                val eligibilityResponse = PaymentMethod.DEFAULT_INSTANCE.createBuilder()
                Injection.setErrorMessage(e.toString(), eligibilityResponse)
                resultCallback.logEventThree(Injection.build(eligibilityResponse))
                // Returning success here stops WorkManager from scheduling further attempts.
                ListenableWorker.Result.success()
            } else {
                val retryCount = runAttemptCount
                logger.logDebug("NewArch: Eligibility request failed, Retrying, retryCount: $retryCount")
                ListenableWorker.Result.retry()
            }
        }
    }

    companion object {
        val logger = Logger2(ChoicesEligibilityWorker::class.java)
    }
}
