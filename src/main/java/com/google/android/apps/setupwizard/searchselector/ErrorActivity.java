/*
 * Shows a setup error screen with a primary try-again button and a secondary connect-to-Wi-Fi
 * button, each wired through ActivityClickListener with its own code. registerLaunchers registers
 * pickWifiNetworkLauncher with the activity-result registry under a fresh key. Its results go to a
 * PickWifiNetworkCallback that holds this activity. It throws if the lifecycle has already reached
 * STARTED. onResume logs screen metrics with the key and logger set in onCreate.
 */
package com.google.android.apps.setupwizard.searchselector;

import android.os.Bundle;

import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupcompat.logging.SetupMetric;
import com.google.android.setupdesign.GlifLayout;

import java.util.List;
import java.util.Map;

import unnamed.ActivityClickListener;
import unnamed.ActivityResultLauncher;
import unnamed.ActivityResultRegistry;
import unnamed.FooterBarMixin;
import unnamed.FooterButtonBuilder;
import unnamed.VisualElementFlags;
import unnamed.Lifecycle;
import unnamed.LifecycleContainer;
import unnamed.LifecycleState;
import unnamed.Logger2;
import unnamed.PickWifiNetworkCallback;
import unnamed.PickWifiNetworkContract;
import unnamed.PreloadChoiceHelper;
import unnamed.RegistryLauncher;
import unnamed.RegistryLifecycleObserver;
import unnamed.ScreenMetricsLogger;
import unnamed.SetupActivity;

public class ErrorActivity extends SetupActivity {

    public static final Logger2 logger = new Logger2(ErrorActivity.class);
    private ScreenMetricsLogger metricsLogger;
    /**
     * Set only by registerLaunchers, so it stays null until registration has happened.
     */
    public ActivityResultLauncher pickWifiNetworkLauncher;
    private ScreenKey screenKey;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.error);
        GlifLayout glifLayout = (GlifLayout) findViewById(R.id.error_layout);
        FooterBarMixin acquire = (FooterBarMixin) glifLayout.j(FooterBarMixin.class);
        FooterButtonBuilder footerButtonBuilder = new FooterButtonBuilder(this);
        footerButtonBuilder.setText(R.string.common_try_again);
        footerButtonBuilder.listener = new ActivityClickListener(this, 9, null);
        footerButtonBuilder.buttonType = 7;
        footerButtonBuilder.theme = R.style.SuwGlifButton_Primary_Light;
        acquire.setPrimaryButton(footerButtonBuilder.build());
        footerButtonBuilder = new FooterButtonBuilder(this);
        footerButtonBuilder.setText(R.string.common_connect_to_wifi);
        footerButtonBuilder.listener = new ActivityClickListener(this, 10, null);
        footerButtonBuilder.buttonType = 0;
        footerButtonBuilder.theme = R.style.SuwGlifButton_Secondary_Light;
        acquire.setSecondaryButton(footerButtonBuilder.build());
        // The error illustration is added only when deferred setup is available.
        if (PreloadChoiceHelper.isDeferredSetupAvailable(this)) {
            glifLayout.w(getDrawable(R.drawable.error_illustration));
        }
        this.screenKey = ScreenKey.a(getClass().getSimpleName(), this);
        this.metricsLogger = ScreenMetricsLogger.getInstance(this);
        if (VisualElementFlags.isEnabled()) {
            glifLayout.g(this.setupMetrics.create(208801));
        }
    }

    @Override
    protected final void onResume() {
        super.onResume();
        this.metricsLogger.logScreenMetrics(this.screenKey, SetupMetric.a(this.screenKey.a_2));
    }

    @Override
    protected final void registerLaunchers() {
        String activityName = String.valueOf(getClass().getSimpleName());
        // The check skips building the log string when verbose logging is off.
        if (Logger2.isVerboseEnabled()) {
            logger.logVerbose("Register launcher : ".concat(activityName.concat("#pickWifiNetworkLauncher")));
        }
        PickWifiNetworkContract contract = PickWifiNetworkContract.INSTANCE;
        PickWifiNetworkCallback callback = new PickWifiNetworkCallback(this);
        ActivityResultRegistry registry = this.activityResultRegistry;
        // Registration must happen before the lifecycle reaches STARTED.
        String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
        Lifecycle lifecycle = getLifecycle();
        // isAtLeast(STARTED) is also true for RESUMED, so registering from any later state throws.
        if (lifecycle.getCurrentState().isAtLeast(LifecycleState.STARTED)) {
            LifecycleState currentState = lifecycle.getCurrentState();
            String message = "LifecycleOwner " + this + " is attempting to register while current state is " + currentState
                    + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message);
        }
        registry.registerKey(key);
        Map containers = registry.keyToLifecycleContainers;
        // Reuses the container already stored for this key, or creates one bound to this
        // activity's lifecycle.
        LifecycleContainer container = (LifecycleContainer) containers.get(key);
        if (container == null) {
            container = new LifecycleContainer(lifecycle);
        }
        // The observer ties the key, callback and contract to the lifecycle, and is recorded in
        // the container's observer list.
        RegistryLifecycleObserver observer = new RegistryLifecycleObserver(registry, key, callback, contract);
        ((Lifecycle) container.lifecycle).addObserver(observer);
        ((List) container.observers).add(observer);
        // Puts the container back so that a newly created one is stored under the key.
        containers.put(key, container);
        // The launcher uses the same key and contract as the registration above.
        this.pickWifiNetworkLauncher = new RegistryLauncher(registry, key, contract);
    }
}
