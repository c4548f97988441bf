/*
 * Runnable that performs one of twenty-one actions on its payload, chosen by the taskId fixed at
 * construction. The payload is cast to whatever type that case expects, and a mismatch throws
 * ClassCastException when run. The cases cover phased tasks, cancelling a pending repeat,
 * rethrowing a captured throwable, batch processing, metrics sampling and one-time startup marks.
 */
package unnamed;

import android.app.Application;
import android.os.Trace;

import java.util.Iterator;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class TaskRunner implements Runnable {
   private final int taskId;

   public final Object payload;

   public TaskRunner(Object obj, int by) {
      this.taskId = by;
      this.payload = obj;
   }

   @Override
   public final void run() {
      Object s = this.payload;
      switch (this.taskId) {
         case 0:
            ((PhasedTask)s).runFirstPhase();
            break;
         case 1:
            ((PhasedTask)s).runSecondPhase();
            break;
         case 2:
            // The flag is set before the runnable runs, so it stays true even if the runnable
            // throws.
            TaskState.invoked.set(true);
            ((Runnable)s).run();
            break;
         // Needs pending to be set already; cancel(false) leaves a repeat that is already running
         // uninterrupted.
         case 3:
            ((RepeatingFuture)s).pending.cancel(false);
            break;
         case 4:
            int current = CrashHandlerState.mode;
            // the payload is a captured throwable; rethrow it unchanged
            throw sneakyThrow((Throwable)s);
         case 5:
            android.os.Process.myTid();
            ((Runnable)s).run();
            break;
          case 6:
                  ((BatchFlusher)s).flush();
                  break;
         case 7:
            ((BatchProcessor)s).processNow();
            break;
         case 8:
            ((BatchProcessor)s).scheduledLogBatch = null;
            // scheduledLogBatch is cleared before the BatchTask (mode 2) over the buffer is
            // submitted. The trace span is closed by try-with-resources even if submit throws.
            String cString2 = "GIL:AutoProcessLogBatch";
            try (TraceCloseable d3 = WizardUtils.beginSpan(cString2)) {
               BatchWorker worker = ((BatchProcessor)s).worker;
               BatchBuffer buffer = ((BatchProcessor)s).buffer;
               worker.submit(new BatchTask(buffer, 2));
            }
            break;
         case 9:
            ((BatchProcessor)s).processNow();
            break;
         case 10:
            ((BatchProcessor)s).scheduledBatch = null;
            // scheduledBatch is always cleared. Submission is skipped when the buffer has nothing
            // pending, and the task here wraps the processor itself with mode 0.
            if (!((BatchProcessor)s).buffer.hasPending()) {
               break;
            }

            String cString = "GIL:AutoProcessBatch";
            try (TraceCloseable d = WizardUtils.beginSpan(cString)) {
               ((BatchProcessor)s).worker.submit(new BatchTask(s, 0));
            }
            break;
         case 11:
            PeriodicSampler d2 = (PeriodicSampler)s;
            ((CollectorRegistry)d2.target).dispatch(new SampleTask(d2));
            break;
         case 12:
            LifecycleDispatcher dispatcher = (LifecycleDispatcher)s;
            AppState reg2 = dispatcher.state;
            // getClass() is a null check on the state. Listeners are told only when no dispatches
            // are pending, and dispatched is set before any listener runs.
            reg2.getClass();
            if (dispatcher.pendingCount == 0) {
               dispatcher.dispatched = true;
               Iterator cIterator = ((Set)dispatcher.listeners).iterator();

               while (cIterator.hasNext()) {
                  ((StateListener)cIterator.next()).onState(reg2);
               }
            }

            dispatcher.state.getClass();
            // complete() runs whether or not listeners were notified.
            dispatcher.complete();
            break;
         case 13:
            ((DeferredAction)s).perform();
            break;
         case 14:
            MetricsScheduler metrics = (MetricsScheduler)s;
            // Each collector gets its own CollectorCallback (mode 2), attached to that collector's
            // future and run on the registry's executor.
            boolean check = (Boolean)metrics.collectionEnabled.get();
            if (check) {
               CollectorRegistry j = metrics.registry;
               Set hSet = (Set)j.collectors;

               Iterator fIterator = hSet.iterator();

               while (fIterator.hasNext()) {
                  CollectorCallback callback = new CollectorCallback(j, 2);
                  Collector collector = (Collector)fIterator.next();
                  WizardUtils.addCallback(collector.collect(), callback, j.executor);
               }
            }

            PeriodicSampler z = metrics.sampler;
            // Sampling is scheduled only while the enabled flag reads true.
            if (!(Boolean)((FlagValue)z.enabled).get()) {
               break;
            }
            long baseDelay = (Long)((FlagValue)z.initialDelay).get();
            long periodMs = (Long)((FlagValue)z.period).get();
            double ruleValue = ((Random)z.random).nextDouble();
            double period = periodMs;
            // Spreads the first run over one period. Example: initialDelay 1000, period 60000 and
            // a random 0.25 give round(1000 + 15000) = 16000 ms. Later runs start one period after
            // the previous one ends.
            long initialDelay = Math.round(baseDelay + ruleValue * period);
            ((BackgroundExecutor2)z.executor).scheduleWithFixedDelay(new TaskRunner(z, 11), initialDelay, (Long)((FlagValue)z.period).get(), TimeUnit.MILLISECONDS);
            break;
         case 15:
            MetricsScheduler metricsScheduler = (MetricsScheduler)s;
            MetricsStartTask startTask = new MetricsStartTask(metricsScheduler);
            // The start task is submitted asynchronously on the scheduler's own executor.
            WizardUtils.submitAsync(startTask, metricsScheduler.executor);
            break;
         case 16:
            ((StartupTimes)s).report(0);
            break;
         case 17:
            int counter = StartupTracker.count;
            BackgroundExecutor.checkThread();
            StartupTimes startupTimes = ((LifecycleTracker)s).times;
            // Only the first run records the mark; later runs leave it unchanged.
            if (startupTimes.initialMark != null) {
               break;
            }

            startupTimes.initialMark = TimeMark.now();
            break;
         case 18:
            int counter2 = StartupTracker.count;
            BackgroundExecutor.checkThread();
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (Application.ActivityLifecycleCallbacks)s;
            StartupTimes drawnTimes = ((LifecycleTracker)s).times;
            if (drawnTimes.fullyDrawnMark != null) {
               break;
            }

            drawnTimes.fullyDrawnMark = TimeMark.now();
            // Sets the counter to the fully drawn time minus the process start time, for example
            // 5300 − 4000 = 1300 ms, then drops it back to 0.
            Trace.setCounter("Primes-ttfdd-end-and-length-ms", drawnTimes.fullyDrawnMark.elapsedRealtimeMs - android.os.Process.getStartElapsedRealtime());
            Trace.setCounter("Primes-ttfdd-end-and-length-ms", 0L);
            ((LifecycleTracker)s).application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
            break;
         case 19:
            BackgroundExecutor.checkThread();
            StartupTimes laterTimes = ((LifecycleTracker)s).times;
            // Same once-only rule as the other marks: an existing mark is kept.
            if (laterTimes.laterMark != null) {
               break;
            }

            laterTimes.laterMark = TimeMark.now();
            break;
         default:
            BackgroundExecutor.checkThread();
            StartupTimes finalTimes = ((LifecycleTracker)s).times;
            // Same once-only rule: an existing mark is kept.
            if (finalTimes.finalMark != null) {
               break;
            }

            finalTimes.finalMark = TimeMark.now();
            break;
      }

   }

   /**
    * The cast targets the inferred type parameter, which erases to Throwable, so any throwable
    * leaves unchanged without a checked-exception declaration. The RuntimeException return type
    * only lets callers write throw.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
