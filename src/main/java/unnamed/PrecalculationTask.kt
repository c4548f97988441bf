/*
 * Base for background precalculation tasks: subclasses supply calculate, and doWork runs it
 * through runWork, returning the result as PrecalculatedData built from its persistable bundle.
 */
package unnamed

import android.content.Context
import android.os.PersistableBundle
import android.util.Log

abstract class PrecalculationTask : BaseTask<PersistableBundle>() {
    abstract suspend fun calculate(context: Context): Persistable

    // Wraps the calculated result as a persistable bundle.
    protected suspend fun runWork(context: Context): PrecalculatedData {
        val calculated = calculate(context)
        return PrecalculatedData(calculated.toPersistableBundle())
    }

    /**
     * Final, so every subclass takes this path; the incoming data bundle is not read.
     */
    final override suspend fun doWork(context: Context, data: PersistableBundle): Persistable {
        return runWork(context)
    }

    final override fun onInterrupted(reason: StopReason) {
        when (reason) {
            StopReason.USER_CANCELLED -> {
                Log.i("PrecalculationTask", "Terminating stale precalculation task: ${taskInfo()}")
                // Only a user cancellation stops the task's scope.
                DelayHelper.terminate(taskScope())
            }
            else -> {
                // Any other stop reason is only logged, and nothing is terminated here.
                Log.wtf(
                    "PrecalculationTask",
                    "Ignoring interrupt for precalculation task: ${taskInfo()},no handling for reason: $reason defined."
                )
            }
        }
    }
}
