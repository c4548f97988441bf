/*
 * Runs one of many small deferred computations against a single target object. An integer kind,
 * fixed at construction, chooses the computation and the type the target is cast to. The kinds
 * parse component strings, build provider maps of node suppliers, wrap tasks, and read task
 * metadata. Others build run-task intents, decode results, complete deferreds, dismiss popups,
 * launch a setup job, query One Tap status and test simple conditions. The kind and the target
 * must agree, or compute throws ClassCastException. Any kind outside 0 to 19 falls to the
 * ValueHolder default.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import java.time.Duration;
import kotlin.Unit;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.CompletableDeferred;
import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public final class OnboardingSupplier implements Computation {

    /**
     * Chooses the branch in compute; 0 to 19 name specific branches, anything else reaches the
     * default.
     */
    private final int kind;

    public final Object target;

    public OnboardingSupplier(Object object, int index) {
        this.kind = index;
        this.target = object;
    }

    @Override
    public final Object compute() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return OnboardingHelper.getClassNameFromComponent((OnboardingNode2) obj);
            case 1:
                return OnboardingHelper.getPackageFromComponent((OnboardingNode2) obj);
            // Builds a map from node ref to supplier, using the provider's asComponentRef() as the
            // component.
            case 2: {
                OnboardingProvider provider = (OnboardingProvider) obj;
                Set knownNodes = provider.knownNodes;
                Set extraNodes = provider.extraNodes;
                Map providerMap = ParcelFieldUtils.buildProviderMap(provider.asComponentRef(), knownNodes, extraNodes, obj);
                Iterable nodeSuppliers = provider.nodeSuppliers;
                // Sizes the LinkedHashMap from the supplier count, with a floor of 16.
                int capacity = CollectionHelpers.mapCapacity(CollectionHelpers.sizeOrDefault(nodeSuppliers));
                // Keys each supplier by the node it supplies, then merges in the component's own map.
                Map suppliersByNode = new LinkedHashMap<>(NumberConversions.atLeast(capacity, 16));
                for (Object supplier : nodeSuppliers) {
                    // Each supplier is invoked here to learn its node; a later supplier for the
                    // same node ref replaces an earlier one.
                    suppliersByNode.put(((NodeHandle) ((Supplier) supplier).get()).getNode().asNodeRef(), supplier);
                }
                Map merged = CollectionHelpers.plus(suppliersByNode, providerMap);
                // ConcurrentHashMap rejects null keys and values, so any null entry in the merged
                // map throws NullPointerException here.
                return new ConcurrentHashMap<>(merged);
            }
            case 3:
                return new OnboardingTaskHandle((BaseTask) obj);
            case 4:
                // Any Exception while reading metadata is logged and treated as an empty interrupt
                // array rather than thrown.
                try {
                    return ((OnboardingTaskContract) obj).getNode().acceptsInterrupts();
                } catch (Exception e) {
                    BundleLogger.logWarning("OnboardingTaskContract", "Failed to extract `acceptsInterrupts` from metadata - assuming no accepted interrupts", e);
                    return new StopReason[0];
                }
            case 5: {
                // Builds the run-task intent for the node's package and subcomponent.
                IntentData2 intentData = new IntentData2("com.android.onboarding.task.RUN_ONBOARDING_TASK", ((OnboardingNode2) obj).getNodePackage(),
                        ChannelUtils.orEmpty(((OnboardingNode2) obj).getSubcomponent()), 214);
                // The restore identity on SDK 34 or later gets one extra bit set in flags, leaving
                // the other bits unchanged.
                if (Checks.areEqual(((OnboardingNode2) obj).identity(), "com.google.android.apps.restore/restore") && Build.VERSION.SDK_INT >= 34) {
                    FlagHolder tag = BackgroundLaunchableTag.tag;
                    tag.log("Allowing activity starts as special case for restore");
                    int flags = intentData.flags;
                    intentData.flags = flags | 0x200;
                }
                boolean equalsGoogleGms = Checks.areEqual(((OnboardingNode2) obj).getNodePackage(), "com.google.android.gms");
                boolean auth = Checks.areEqual(((OnboardingNode2) obj).getSubcomponent(), "auth");
                // GMS nodes other than auth get a new category and the subcomponent appended to
                // the action. For example, subcomponent "x" gives
                // "com.android.onboarding.task.RUN_ONBOARDING_TASK/x".
                if (equalsGoogleGms && !auth) {
                    FlagHolder tag = BackgroundLaunchableTag.tag;
                    tag.log("Rewriting GMS intent action");
                    intentData.category = IntentConstants.GMS_CATEGORY;
                    String str = intentData.action + "/" + ((OnboardingNode2) obj).getSubcomponent();
                    intentData.action = str;
                    tag.log("Rewrote GMS intent action to " + intentData.action);
                }
                return intentData;
            }
            case 6: {
                long zero = DurationValues.ZERO;
                // The node's timeout in seconds becomes a java.time.Duration, split into whole
                // seconds and a nanosecond part.
                long timeout = NumberConversions.toDuration(((OnboardingTaskContract) obj).getNode().timeoutSeconds(), DurationUnit.SECONDS);
                Duration duration = Duration.ofSeconds(DurationValues.wholeSeconds(timeout), DurationValues.nanosPart(timeout));
                return duration;
            }
            case 7: {
                OnboardingTaskFailure failure = (OnboardingTaskFailure) obj;
                PersistableBundle persistableBundle = failure.result;
                // A missing result bundle yields null without calling the decoder; kind 8 decodes
                // its result without this check.
                if (persistableBundle != null) {
                    return failure.resultDecoder.decode(persistableBundle);
                }
                return null;
            }
            case 8: {
                SuccessTaskState success = (SuccessTaskState) obj;
                PersistableBundle result = success.result;
                return success.resultDecoder.decode(result);
            }
            case 9:
                return Checks.execute(((TaskStateManager) obj).scope, new ResumableTask((TaskStateManager) obj, null, 13));
            case 10: {
                Unit unit = Unit.INSTANCE;
                ((CompletableDeferred) obj).complete(unit);
                return unit;
            }
            // Builds the same map as kind 2, but takes the component from the componentRef field
            // instead of asComponentRef().
            case 11: {
                OnboardingProvider container = (OnboardingProvider) obj;
                Set knownNodes = container.knownNodes;
                Set extraNodes = container.extraNodes;
                Map providerMap = ParcelFieldUtils.buildProviderMap(container.componentRef, knownNodes, extraNodes, obj);
                Iterable nodeSuppliers = container.nodeSuppliers;
                int capacity = CollectionHelpers.mapCapacity(CollectionHelpers.sizeOrDefault(nodeSuppliers));
                // Keys each supplier by the node it supplies, then merges in the component's own map.
                Map suppliersByNode = new LinkedHashMap<>(NumberConversions.atLeast(capacity, 16));
                for (Object supplier : nodeSuppliers) {
                    suppliersByNode.put(((NodeHandle) ((Supplier) supplier).get()).getNode().asNodeRef(), supplier);
                }
                Map merged = CollectionHelpers.plus(suppliersByNode, providerMap);
                return new ConcurrentHashMap<>(merged);
            }
            case 12:
                // Only names the file in the app's files directory; nothing is created or read
                // here.
                return new File(((Context) obj).getFilesDir(), "request_session_map_proto.pb");
            case 13: {
                PopupController popupController = (PopupController) obj;
                // While the anchor is attached, the popup window is dismissed directly if present;
                // otherwise hide() is used.
                if (popupController.anchor.isAttachedToWindow()) {
                    PopupWindow window = popupController.popupWindow;
                    if (window != null) {
                        window.dismiss();
                    }
                } else {
                    popupController.hide();
                }
                return Unit.INSTANCE;
            }
            case 14:
                return new ContextHolder(((SetupHost) obj).context);
            case 15: {
                // Launches a setup job on a scope made from the target and returns a handle to its
                // state holder.
                SetupSession session = ((SetupHost) obj).getSession();
                SessionStore store = session.store;
                SetupTask setupTask = new SetupTask(store, obj, 0);
                Scope scope = ScopeFactory.create((ScopeOwner) obj);
                MutableFlag flagHolder = new MutableFlag();
                SetupConfig setupConfig = new SetupConfig(6, false, 0, null, null, null, null, null, false, false, false, false, null,
                        null, null, false, null, null, null);
                boolean enabled = FeatureFlags.ENABLED;
                int maxRetries = RetryLimits.MAX_RETRIES;
                Dispatcher dispatcher = Dispatcher.INSTANCE;
                SetupStateHolder state = SetupJobs.create(setupConfig);
                int startMode = 1;
                // startMode stays 1 only when the new MutableFlag equals Defaults.INSTANCE;
                // otherwise it becomes 4.
                if (!Checks.areEqual(flagHolder, Defaults.INSTANCE)) {
                    startMode = 4;
                }
                Checks.launch(scope, dispatcher, startMode, new SetupAction(flagHolder, setupTask, state, setupConfig, null, 4));
                return new JobHandle(state);
            }
            case 16: {
                String tag = OneTapHelper.TAG;
                Context context = ((OneTapState) obj).context;
                try {
                    // Caches the provider's reply in OneTapHelper.oneTapBundle;
                    // IllegalArgumentException or SecurityException clears the cache and reports
                    // false.
                    OneTapHelper.oneTapBundle = context.getContentResolver().call(OneTapHelper.getUri(), "isOneTapEnabled", null, null);
                } catch (IllegalArgumentException | SecurityException e) {
                    Log.w(tag, "SetupWizard One Tap status unknown; return as false.");
                    OneTapHelper.oneTapBundle = null;
                    return false;
                }
                Bundle bundle = OneTapHelper.oneTapBundle;
                // A null or empty reply also reports false.
                if (bundle != null && !bundle.isEmpty()) {
                    return OneTapHelper.oneTapBundle.getBoolean("isOneTapEnabled");
                }
                return false;
            }
            case 17: {
                SetupHost setupHost = ((OneTapState) obj).setupHost;
                // Clears the host's ready flag only when a host is set.
                if (setupHost != null) {
                    setupHost.ready = false;
                }
                return Unit.INSTANCE;
            }
            case 18: {
                int layoutDirection = ((View) obj).getLayoutDirection();
                // Returns true for right-to-left layout, which View reports as direction 1.
                return layoutDirection == 1;
            }
            case 19:
                return ((Feature) obj).isEnabled();
            default: {
                ValueHolder valueHolder = (ValueHolder) obj;
                // Returns true only when the holder is unresolved and its delegate reports
                // complete.
                return !valueHolder.resolved ? valueHolder.delegate.isComplete() : false;
            }
        }
    }
}
