/*
 * Supplies one of ten fixed values, chosen by the kind given at construction: two loggers, a frame
 * duration, two instances, a test-environment check, a single-thread scheduled executor, a
 * memory-state check, and two lists of gRPC provider classes. The kind never changes, so an
 * instance always yields the same sort of value. get() keeps no cache of its own except the frame
 * duration, which it stores in a static field shared by every instance.
 */
package unnamed;

import android.app.ActivityManager;
import android.util.Log;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;

import java.util.Collections;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class FactorySupplier implements LazyProvider {
    private final int kind;

    public FactorySupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Any kind outside 0 to 8, negative values included, falls to the default branch and
        // yields the name-resolver class list.
        switch (this.kind) {
            case 0:
                int monitoringMarker = ThreadMonitor.initMarker;
                return AppLogger.forClassName("com/google/android/libraries/concurrent/monitoring/ThreadMonitoring");
            case 1:
                return AppLogger.forClassName("com/google/android/libraries/concurrent/ExceptionHandlingExecutorFactory$ExceptionHandlingOrLoggingRunnable");
            case 2:
                int frameRateMarker = FrameRateConfig.initMarker;
                long l = FrameDuration.frameNanos;
                // Zero means not yet computed, and the field is read again under the class lock so
                // that concurrent first calls store it only once.
                if (l == 0) {
                    synchronized (FrameDuration.class) {
                        l = FrameDuration.frameNanos;
                        if (l == 0) {
                            Float.valueOf(60.0f).getClass();
                            // Math.ceil rounds 16666666.67 up to 16666667, which is 1e9 divided by
                            // 60; the value comes back boxed as a Long.
                            l = (long) Math.ceil(1.6666666666666666E07);
                            FrameDuration.frameNanos = l;
                        }
                    }
                }
                return l;
            case 3:
                return InstanceFactory.create();
            case 4:
                LazyProvider transmitterSupplier = ClearcutMetricSnapshotTransmitter.a;
                // True when the run is driven by the monkey UI exerciser or by a user test
                // harness; the harness is checked only when the monkey check is false.
                return !ActivityManager.isUserAMonkey() ? ActivityManager.isRunningInUserTestHarness() : true;
            case 5:
                return new DefaultInstance();
            case 6:
                AtomicReference atomicReference = LoaderContext.reference;
                return WizardUtils.toListeningScheduledExecutorService(Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(4)));
            case 7:
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                try {
                    // Fills the info object in place with this process's importance; a failure
                    // here gives false instead of an exception.
                    ActivityManager.getMyMemoryState(runningAppProcessInfo);
                } catch (RuntimeException e) {
                    Log.w("PhenotypeProcessReaper", "Failed to retrieve memory state, not killing process.", e);
                    return false;
                }
                StringBuilder sb = new StringBuilder();
                sb.append("Memory state is: ");
                sb.append(runningAppProcessInfo.importance);
                Log.i("PhenotypeProcessReaper", sb.toString());
                // Android importance grows as a process matters less, and 400 is
                // IMPORTANCE_CACHED: a foreground value of 100 gives false, and 400 gives true.
                return Boolean.valueOf(runningAppProcessInfo.importance >= 400);
            case 8:
                Logger balancerLogger = BalancerRegistry.logger;
                ArrayList balancerClasses = new ArrayList();
                // Each lookup is tried on its own, so a missing class drops only that entry. A
                // pick-first miss is logged at WARNING, a round-robin miss only at FINE.
                try {
                    balancerClasses.add(Class.forName("fdm"));
                } catch (ClassNotFoundException e) {
                    BalancerRegistry.logger.logp(Level.WARNING, "io.grpc.LoadBalancerRegistry", "getHardCodedClasses", "Unable to find pick-first LoadBalancer", e);
                }
                try {
                    balancerClasses.add(Class.forName("io.grpc.util.SecretRoundRobinLoadBalancerProvider$Provider"));
                } catch (ClassNotFoundException e) {
                    BalancerRegistry.logger.logp(Level.FINE, "io.grpc.LoadBalancerRegistry", "getHardCodedClasses", "Unable to find round-robin LoadBalancer", e);
                }
                // The list holds zero to two classes in lookup order, and callers cannot change
                // it.
                return Collections.unmodifiableList(balancerClasses);
            default:
                Logger resolverLogger = ResolverRegistry.logger;
                ArrayList resolverClasses = new ArrayList();
                // Follows the balancer pattern, with both misses logged at FINE; the result can be
                // empty.
                try {
                    resolverClasses.add(Class.forName("fah"));
                } catch (ClassNotFoundException e) {
                    ResolverRegistry.logger.logp(Level.FINE, "io.grpc.NameResolverRegistry", "getHardCodedClasses", "Unable to find DNS NameResolver", e);
                }
                try {
                    resolverClasses.add(Class.forName("exm"));
                } catch (ClassNotFoundException e) {
                    ResolverRegistry.logger.logp(Level.FINE, "io.grpc.NameResolverRegistry", "getHardCodedClasses", "Unable to find IntentNameResolverProvider", e);
                }
                return Collections.unmodifiableList(resolverClasses);
        }
    }
}
