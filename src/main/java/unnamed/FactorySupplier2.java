/*
 * Hands out one of many configuration objects or flag values, picked on every get call by the kind
 * fixed at construction. Most branches cast the wrapped provider to DelegateFactory and read its
 * instance field. That field is either a BindingSource holding an optional config or an Android
 * Context passed to a singleton flag holder. Config branches that use OptionalBindings.orDefault
 * pair the source with a FlagSupplier whose kind differs per config type. Any kind outside 0 to
 * 19, negatives included, falls through to the network-flag branch.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.Random;
import java.util.Collections;
import java.util.Set;

public final class FactorySupplier2 implements DelegateProvider {
	private final int kind;
	private final Provider provider;

	public FactorySupplier2(final Provider provider, int kind) {
		this.kind = kind;
		this.provider = provider;
	}

	@Override
	public final Object get() {
		switch (kind) {
			case 0: {
				PackageConfig rs = (PackageConfig) OptionalBindings.orDefault((BindingSource) ((DelegateFactory) provider).instance, new FlagSupplier(9));
				// getClass throws NullPointerException when orDefault yields null, so a missing
				// config fails here and not at a later use.
				rs.getClass();
				return rs;
			}

			case 1: {
				ApiTraceConfig rs = (ApiTraceConfig) OptionalBindings.orDefault((BindingSource) ((DelegateFactory) provider).instance, new FlagSupplier(8));
				rs.getClass();
				return rs;
			}

			case 2:
			{
				// Unlike the neighbouring config branches, this one passes an empty GlobalConfig
				// from its builder straight to the source's or method and skips the null check.
				return (GlobalConfig) ((BindingSource) ((DelegateFactory) provider).instance).or(GlobalConfig.newBuilder().build());
			}

			case 3: {
				TimerConfig rs = (TimerConfig) OptionalBindings.orDefault((BindingSource) ((DelegateFactory) provider).instance, new FlagSupplier(11));
				rs.getClass();
				return rs;
			}

			case 4: {
				TraceConfig rs = (TraceConfig) OptionalBindings.orDefault((BindingSource) ((DelegateFactory) provider).instance, new FlagSupplier(13));
				rs.getClass();
				return rs;
			}

			case 5: {
				Context context = (((Context) ((DelegateFactory) provider).instance));
				return new ContextInfo(context);
			}

			case 6:
			{
				TimeSource net = (((TimeSource) provider.get()));
				// Seeded from milliseconds since boot, so instances made at different milliseconds
				// produce different sequences.
				return new Random(SystemClock.elapsedRealtime());
			}

			case 7: {
				// The alternative handed to or here is a TimeSource built with 0, not a
				// FlagSupplier.
				return (TimeSource) ((BindingSource) ((DelegateFactory) provider).instance).or(new TimeSource(0));
			}

			case 8: {
				TimeSource net = (((TimeSource) provider.get()));
				return new DefaultTimer();
			}

			case 9: {
				// The app's metrics transmitters: the one its config (memoized) names.
				Set set = Collections.singleton(((PrimesApplicationConfig) ((InstanceSource) ((LazyProvider) ((DelegateFactory) provider).instance).get()).get()).transmitter);
				set.getClass();
				return set;
			}

			case 10: {
				// Here the or alternative is a FlagSupplier, so the result is treated as an
				// InstanceSource and asked for the config through get.
				MemoryConfig rs = (MemoryConfig) ((InstanceSource) ((BindingSource) ((DelegateFactory) provider).instance).or(new FlagSupplier(16))).get();
				rs.getClass();
				return rs;
			}

			case 11: {
				Context context = (((Context) ((DelegateFactory) provider).instance));
				// Kinds 11 and up each read one value from a singleton flag holder, passing the
				// factory's Context.
				return CollectionFlags.INSTANCE.get().enabled(context);
			}

			case 12: {
				Context context = (((Context) ((DelegateFactory) provider).instance));
				return CollectionFlags.INSTANCE.get().intervalMs(context);
			}

			case 13: {
				Context context = (((Context) ((DelegateFactory) provider).instance));
				return MemoryFlags.INSTANCE.get().enabled(context);
			}

			case 14: {
				Context context = (((Context) ((DelegateFactory) provider).instance));
				return MemoryFlags.INSTANCE.get().sampleRate(context);
			}

			case 15: {
				Context context = (((Context) ((DelegateFactory) provider).instance));
				return MemoryFlags.INSTANCE.get().batchSize(context);
			}

			case 16: {
				Context context = (((Context) ((DelegateFactory) provider).instance));
				return MemoryFlags.INSTANCE.get().timeoutMs(context);
			}

			case 17: {
				Context context = (((Context) ((DelegateFactory) provider).instance));
				return StartupFlags.INSTANCE.get().enabled(context);
			}

			case 18: {
				Context context = (((Context) ((DelegateFactory) provider).instance));
				return StorageFlags.INSTANCE.get().enabled(context);
			}

			case 19: {
				Context context = (((Context) ((DelegateFactory) provider).instance));
				return TraceFlags.INSTANCE.get().enabled(context);
			}

			default: {
				Context context = (((Context) ((DelegateFactory) provider).instance));
				return NetworkFlags.INSTANCE.get().enabled(context);
			}
		}
	}
}
