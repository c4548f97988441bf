/*
 * Builds the Primes performance-monitoring configuration for the application. It combines this
 * package name, a flag name read from ConfigHolder's supplier and a Clearcut transmitter that
 * sends metric snapshots.
 */
package com.google.android.apps.setupwizard.searchselector;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;

import unnamed.BindingSource;
import unnamed.ConfigHolder;
import unnamed.ConfigKey;
import unnamed.Checks;
import unnamed.PrimesAppInfo;
import unnamed.PrimesApplicationConfig;
import unnamed.SearchSelectorApplication;

public final class SearchEngineSelectorApplication extends SearchSelectorApplication {
    @Override
    protected final PrimesApplicationConfig getComponentFactory() {
        ConfigHolder configHolder = ConfigHolder.INSTANCE;
        int versionCode = configHolder.versionCode;
        Checks.checkArgument(true);
        String packageName;
        if (configHolder != null) {
            Checks.checkArgument(true);
            // The name comes from the ConfigKey that the holder's supplier returns on each call.
            packageName = ((ConfigKey) configHolder.configKeySupplier.get()).flagName;
        } else {
            packageName = null;
        }
        return new PrimesApplicationConfig(this, BindingSource.of(false), new PrimesAppInfo(getPackageName(), packageName), new ClearcutMetricSnapshotTransmitter());
    }
}
