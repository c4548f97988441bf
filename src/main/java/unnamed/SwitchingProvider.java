/*
 * Produces values chosen on each get call by the kind given at construction, among them shared
 * preferences, parsed flag numbers, install-source lookups, sorted sequences and an assembled
 * LoaderContext. The target is cast to whatever type each branch needs, so each kind must be
 * paired with a target of that type or get throws ClassCastException. Branch 13 builds a
 * LoaderContext whose default suppliers are further instances of kinds 14, 15, 17 and 18, so their
 * work waits until those suppliers are asked. Kinds beyond 19 send a remote flag-registry request
 * and return its future.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchingProvider implements LazyProvider {
	private final int kind;
	public final Object target;

	public SwitchingProvider(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object get() {
		switch (kind) {
			case 0: {
				// Android hands back the same preferences object for the same name within a
				// process.
				return ((Context) target).getSharedPreferences("primes", Context.MODE_PRIVATE);
			}

			case 1: {
				ClientApi clearcut = ClearcutApi.API;
				return target;
			}

			case 2: {
				return ((InstanceSource) target).get();
			}

			case 3: {
				// Parses as a double, then truncates toward zero: "2.9" gives 2L and "-1.5" gives
				// -1L; a non-numeric string throws NumberFormatException.
				return (long) Double.parseDouble((String) ((StringFlag) target).valueSupplier.get());
			}

			case 4:
			{
				return (Boolean) ((InstanceSource) target).get();
			}

			case 5: {
				return target;
			}

			case 6:
			{
				Context context = ((Context) target);
				PackageManager packageManager = context.getPackageManager();
				String packageName = context.getPackageName();

				try {
					return BindingSource.fromNullable(packageManager.getInstallSourceInfo(packageName).getInstallingPackageName());
				} catch (PackageManager.NameNotFoundException notFound) {
					// An unknown package name yields ABSENT instead of propagating the exception.
					return SharedConstants.ABSENT;
				}
			}

			case 7: {
				// Orders by the key FunctionDispatcher(10) extracts, largest key first because of
				// reverseOrder.
				Comparator c2 = Comparator.comparing(new FunctionDispatcher(10), Comparator.reverseOrder());
				Iterable x = (Iterable) ((ValueProvider) target).get();
				int defaultFlags = ImmutableSequence.DEFAULT_FLAGS;
				c2.getClass();
				Object[] array = Preconditions.toCollection(x).toArray();
				Preconditions.checkElementsNotNull(array);
				Arrays.sort(array, c2);
				return ImmutableSequence.fromArray(array);
			}

			case 8: {
				// getTotalSpace reports bytes, so integer division gives whole kibibytes:
				// 1,000,000 bytes becomes 976.
				return ((StorageInfo) target).directorySupplier.get().getTotalSpace() / 1024L;
			}

			case 9: {
				return ((DownloadQueue) target).get();
			}

			case 10: {
				return FutureTracing.trace(((MemoryMetricService) target).metricFuture, "getMemoryUsageMetric");
			}

			case 11: {
				return ((InstanceSource) target).get();
			}

			case 12:
			{
				return BatteryFlags.INSTANCE.get().enabled((Context) target);
			}

			case 13:
			{
				AtomicReference current = LoaderContext.CURRENT;
				LoaderContextBuilder builder = new LoaderContextBuilder();
				builder.context = (Context) target;
				Context context = builder.context;
				context.getClass();
				// Each default is filled only while its builder field is still null.
				if (builder.scheduler == null) {
					builder.scheduler = LoaderContext.DEFAULT_SCHEDULER;
				}
				if (builder.registrySupplier == null) {
					// Kind 14 creates the registry only when the supplier is first asked, and
					// memoize wraps that supplier.
					builder.registrySupplier = Preconditions.memoize(new SwitchingProvider(context, 14));
				}
				if (builder.periodicTaskSupplier == null) {
					// Kinds 17 and 18 hold the builder itself and read its scheduler or context
					// only when called, after this branch has set them.
					builder.periodicTaskSupplier = new SwitchingProvider(builder, 17);
				}
				if (builder.eligibilitySupplier == null) {
					Context builderContext = builder.context;
					ArrayList list = new ArrayList<>();
					// The list keeps rule order, context-based rule first and default rule second,
					// for the kind-15 logger.
					EligibilityRule[] rules = new EligibilityRule[2];
					ContextHolder holder = new ContextHolder(builderContext, (char[]) null);
					rules[0] = new ContextEligibilityRule(holder);
					rules[1] = new DefaultEligibilityRule();
					Collections.addAll(list, rules);
					builder.eligibilitySupplier = Preconditions.memoize(new SwitchingProvider(list, 15));
				}
				if (builder.gmsInfoSupplier == null) {
					builder.gmsInfoSupplier = new SwitchingProvider(builder, 18);
				}
				return new LoaderContext(builder.context, builder.scheduler, builder.registrySupplier,
						builder.periodicTaskSupplier, builder.eligibilitySupplier, builder.gmsInfoSupplier);
			}

			case 14: {
				AtomicReference current = LoaderContext.CURRENT;
				Object source = target;
				return new FlagRegistry((Object) new PhenotypeApiClient((Context) source), (byte[]) null);
			}

			case 15: {
				AtomicReference current = LoaderContext.CURRENT;
				return new EligibilityLogger((List) target);
			}

			case 16: {
				AtomicReference current = LoaderContext.CURRENT;
				// Fails with ClassCastException if the lazy target yields anything but a
				// PresentBinding.
				return (FlagSnapshot) ((PresentBinding) ((LazyProvider) target).get()).value;
			}

			case 17:
				return BindingSource.of(new PeriodicMetricsTask(((LoaderContextBuilder) target).scheduler));

			case 18: {
				Context context = ((LoaderContextBuilder) target).context;
				AtomicReference current = LoaderContext.CURRENT;
				try {
					// A missing gms package yields ABSENT rather than an exception.
					return BindingSource.of(context.getPackageManager().getApplicationInfo("com.google.android.gms", 0));
				} catch (PackageManager.NameNotFoundException notFound) {
					return SharedConstants.ABSENT;
				}
			}

			case 19: {
				return ContextComponent.create((Context) target);
			}

			default:
			{
				Object source = target;
				FlagListenable flags = (FlagListenable) source;
				// getClass makes a null executor or registry fail here, before any request is
				// built.
				BackgroundExecutor2 executor = (BackgroundExecutor2) flags.executorSupplier.get();
				executor.getClass();
				FlagRegistry registry = (FlagRegistry) flags.registrySupplier.get();
				registry.getClass();
				RequestBuilder reqBuilder = new RequestBuilder();
				reqBuilder.operation = new RemoteOperation(1);
				reqBuilder.features = new Feature[] { ApiFeatures.LOADER };
				reqBuilder.prepare();
				ApiRequest req = reqBuilder.build();

				// Failures of type ServiceException are handled before the result is transformed.
				ListenableFuture result = Futures.transform(
						Futures.catching(
								FlagRegistry.withFailureMapping(((ApiClient) registry.delegate).execute(req)),
								ServiceException.class, new ErrorHandler(11), executor),
						new ResultFunction(source, 9), executor);
				// The listener runs on the same executor once the transformed future completes,
				// whether it succeeds or fails.
				result.addListener(new TaskRunnable(result, 10), executor);
				return result;
			}
		}
	}
}
