/*
 * Acts as one function object whose behavior is chosen by the kind fixed at construction; the
 * target and the apply argument mean different things for each kind. Kinds 8, 7 and 6 read or
 * rewrite a map of value sets, 5 logs a commit failure, 4 decodes a stored flag, 3 caches
 * connection availability, and 2 starts a trigger process. Kind 1 copies a source descriptor into
 * a pending event's config, 0 queues a log call and returns its task, and any other kind writes
 * store snapshots to disk.
 */
package unnamed;

import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

public final class ResultFunction implements ValueSupplier {
	private final int kind;
	public final Object target;
	
	public ResultFunction(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object object) {
		switch (kind) {
			case 8: {
				ValueSetMap valueSets = (ValueSetMap) object;
				int flag3 = DataStoreFactory.DEFAULT_FLAGS;
				Object key = this.target;
				ValueSet defaultSet = ValueSet.DEFAULT_INSTANCE;
				// Throws a NullPointerException for a null target before the lookup; a key with no
				// entry falls back to the default set's primary.
				key.getClass();
				ValueSet valueSet = (ValueSet) valueSets.entries.get(key);
				return (valueSet != null ? valueSet : defaultSet).primary;
			}
			case 7: {
				ValueSetMap valueSets = (ValueSetMap) object;
				int flag1 = DataStoreFactory.DEFAULT_FLAGS;
				ValueSet defaultSet = ValueSet.DEFAULT_INSTANCE;
				ValueSet valueSet = (ValueSet) valueSets.entries.get(target);
				return (valueSet != null ? valueSet : defaultSet).values;
			}
			case 6: {
				// Rebuilds the map without the target value.
				ValueSetMap valueSets = (ValueSetMap) object;
				int flag2 = DataStoreFactory.DEFAULT_FLAGS;
				ValueSetMap.Builder mapBuilder = (ValueSetMap.Builder) ValueSetMap.DEFAULT_INSTANCE.createBuilder();
				Iterator iterator = Collections.unmodifiableMap(valueSets.entries).entrySet().iterator();
				while (iterator.hasNext()) {
					Object removed = this.target;
					Map.Entry entry = (Map.Entry) iterator.next();
					ValueSet value = (ValueSet) entry.getValue();
					ValueSet.Builder setBuilder = (ValueSet.Builder) ValueSet.DEFAULT_INSTANCE.createBuilder();
					// The primary is copied, with its presence bit set, only when it differs from
					// the target, and values equal to the target are dropped. For example, with
					// target "b", an entry with primary "b" and values ["a", "b"] comes out with
					// no primary and values ["a"]. The entry itself is kept even when it ends up
					// empty.
					if (!value.primary.equals(removed)) {
						String primary = value.primary;
						if (!setBuilder.instance.isMutable())
							setBuilder.copyOnWrite();
						ValueSet builtSet = (ValueSet) setBuilder.instance;
						primary.getClass();
						builtSet.presenceBits |= 1;
						builtSet.primary = primary;
					}
					for (String str : (Iterable<String>) value.values) {
						if (!str.equals(removed))
							setBuilder.addValue(str);
					}
					mapBuilder.putEntry((String) entry.getKey(), (ValueSet) setBuilder.build());
				}
				return (ValueSetMap) mapBuilder.build();
			}
			case 5:
				FlagStoreClient store = ((FlagStoreClient) target);
				
				// The object is the failure's Throwable; it is logged with the store's name, and
				// null is returned instead of rethrowing.
				Log.w("FlagStore", (new StringBuilder("Failed to commit to updated flags for ")).append(store.storeName)
						.toString(), ((Throwable) object));
				return null;
			case 4:
				String str4 = (String) object;
				// A name absent from rawValues passes null bytes to decode.
				return FlagValues.decode("", str4, (byte[]) ((ConcurrentMap) ((FlagValues) target).rawValues).get(str4));
			case 3: {
				ConnectionState state = ((StateHolder) ((ResultHolder) object).result).state;
				ParcelFieldUtils.checkNotNull(state);
				int code = state.code;
				// Codes 1 and 3 count as available and every other code as unavailable; code 2,
				// for example, caches and returns false.
				Boolean available = code == 1 || code == 3;
				((AvailabilityTracker) target).cached.set(available);
				return available;
			}
			case 2:
				String str5 = (String) object;
				try {
					// Returns the started Process. On IOException the target is marked failed and
					// null is returned, so callers must handle null.
					return new ProcessBuilder(new String[] { "/system/bin/trigger_perfetto", str5 }).start();
				} catch (IOException e) {
					((PerfettoTrigger) target).failed = true;
					return null;
				}
			case 1: {
				SourceDescriptor descriptor = (SourceDescriptor) object;
				if (descriptor != null) {
					ProtoBuilder configBuilder = ((PendingLogEvent) target).configBuilder;
					GeneratedProto deviceInfo = ((ClientConfig) configBuilder.instance).deviceInfo;
					if (deviceInfo == null)
						deviceInfo = DeviceInfo.DEFAULT_INSTANCE;
					// Each nested message is edited through a builder seeded by mergeFrom with its
					// current value, or the default when it is absent, and copyOnWrite runs before
					// each direct field write, so the existing messages are not changed in place.
					DefaultInstanceProvider deviceInfoProvider = (DefaultInstanceProvider) deviceInfo.dynamicMethod(5, null);
					deviceInfoProvider.mergeFrom(deviceInfo);
					ProtoBuilder deviceInfoBuilder = (ProtoBuilder) deviceInfoProvider;
					DeviceInfo currentDeviceInfo = ((ClientConfig) configBuilder.instance).deviceInfo;
					GeneratedProto sourceInfo = (currentDeviceInfo == null ? DeviceInfo.DEFAULT_INSTANCE : currentDeviceInfo).sourceInfo;
					if (sourceInfo == null)
						sourceInfo = SourceInfo.DEFAULT_INSTANCE;
					DefaultInstanceProvider sourceInfoBuilder = (DefaultInstanceProvider) sourceInfo.dynamicMethod(5, null);
					sourceInfoBuilder.mergeFrom(sourceInfo);
					String name = descriptor.getName();
					if (!sourceInfoBuilder.instance.isMutable())
						sourceInfoBuilder.copyOnWrite();
					SourceInfo namedSource = (SourceInfo) sourceInfoBuilder.instance;
					name.getClass();
					namedSource.name = name;
					SourceDetails details = descriptor.getDetails();
					if (!sourceInfoBuilder.instance.isMutable())
						sourceInfoBuilder.copyOnWrite();
					SourceInfo detailedSource = (SourceInfo) sourceInfoBuilder.instance;
					details.getClass();
					detailedSource.details = details;
					detailedSource.presenceBits |= 1;
					if (!deviceInfoBuilder.instance.isMutable())
						deviceInfoBuilder.copyOnWrite();
					DeviceInfo updatedDeviceInfo = (DeviceInfo) deviceInfoBuilder.instance;
					// Inner messages are built first and then stored in their parent: source info
					// into device info, then device info into the config, with the matching bit
					// set in each parent's bitField0_.
					SourceInfo builtSource = (SourceInfo) sourceInfoBuilder.build();
					builtSource.getClass();
					updatedDeviceInfo.sourceInfo = builtSource;
					updatedDeviceInfo.bitField0_ |= 4;
					DeviceInfo builtDeviceInfo = (DeviceInfo) deviceInfoBuilder.build();
					if (!configBuilder.instance.isMutable())
						configBuilder.copyOnWrite();
					ClientConfig config = (ClientConfig) configBuilder.instance;
					builtDeviceInfo.getClass();
					config.deviceInfo = builtDeviceInfo;
					config.bitField0_ |= 0x10000000;
				}
				return null;
			}
			case 0: {
				PendingLogEvent request = ((PendingLogEvent) object);
				Object client = this.target;
				ApiCallKey callKey = ApiCallKey.INSTANCE;
				CallStats callStats = CallStats.getInstance();
				ApiClientBase apiClient = (ApiClientBase) client;
				callStats.recordCall(1007, apiClient.apiTag);
				ClientHandle clientHandle = apiClient.clientHandle;
				ClearcutClient clearcutClient = (ClearcutClient) client;
				LogApiCall call = new LogApiCall(clearcutClient, request, clientHandle, callKey);
				// The flag stays true once set, and it also becomes true when BasePendingResult.c
				// currently holds true.
				call.threadLocalFlag = call.threadLocalFlag || ((Boolean) BasePendingResult.c.get()).booleanValue();
				ApiManager manager = apiClient.apiManager;
				ExecuteCallTask executeTask = new ExecuteCallTask(call);
				int counter = manager.requestCounter.get();
				QueuedApiCall queuedCall = new QueuedApiCall(executeTask, counter, apiClient);
				Handler handler = manager.handler;
				// The call is posted to the manager's handler as message 4, together with the
				// current request counter, rather than being executed here.
				handler.sendMessage(handler.obtainMessage(4, queuedCall));
				FlagHolder task1 = new FlagHolder();
				call.addStatusListener(new StatusToTaskListener(call, task1, 0));
				// The task value is returned at once, before the call completes; the listener
				// attached above links the call's status to it.
				return task1.value;
			}
			default:
				StoreSnapshots snapshots = (StoreSnapshots) object;
				SnapshotFiles snapshotFiles = ((SnapshotFiles) target);
				
				// Disk writes are allowed on this thread while the snapshots are saved, and the
				// old policy is restored in finally even when a write fails.
				StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskWrites();
				try {
					// Each snapshot is written by writeAtomically with its own temp suffix under
					// its own lock. The in-memory copy is replaced only after that write returns,
					// and a null part is stored as the default instance.
					synchronized ((SnapshotFiles.CE_LOCK)) {
						String str7 = (String) snapshotFiles.cePathSupplier.get();
						SnapshotFiles.writeAtomically(str7, ((snapshots).ceData != null) ? ((snapshots).ceData)
								: CeStoreData.DEFAULT_INSTANCE, "ce-tmp");
						snapshotFiles.ceSnapshot = (
								(snapshots).ceData != null) ? ((snapshots).ceData) : CeStoreData.DEFAULT_INSTANCE;
					}
					synchronized ((SnapshotFiles.DE_LOCK)) {
						String str8 = (String) snapshotFiles.dePathSupplier.get();
						SnapshotFiles.writeAtomically(str8, ((snapshots).deData != null) ? ((snapshots).deData)
								: DeStoreData.DEFAULT_INSTANCE, "de-tmp");
						snapshotFiles.deSnapshot = (
								(snapshots).deData != null) ? ((snapshots).deData) : DeStoreData.DEFAULT_INSTANCE;
					}
				} catch (IOException ex) {
					// An IOException stops the rest, so a failed CE write leaves the DE file and
					// the DE snapshot as they were.
					throw new RuntimeException(ex);
				} finally {
					StrictMode.setThreadPolicy(threadPolicy);
				}
				return null;
		}
	}
	
}
