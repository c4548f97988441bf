/*
 * A pass-through setup step that starts pre-sync work and moves straight on to the next setup
 * screen. When the onboarding change checked in onCreate is enabled, pre-sync runs right here and
 * its result code becomes this activity's result. Otherwise a pre-sync job is scheduled and
 * RESULT_OK is reported. Both paths start the next intent and finish. getResultCodec supplies
 * PreSyncNode as this step's result codec.
 */
package com.google.android.apps.setupwizard.searchselector;

import android.os.Bundle;

import java.util.Objects;

import unnamed.OnboardingHelper;
import unnamed.ChangeChecker;
import unnamed.WizardUtils;
import unnamed.IntentData2;
import unnamed.PreSyncJobRunner;
import unnamed.PreSyncNode;
import unnamed.ResultCodec;
import unnamed.SetupActivity;

public final class PreSyncActivity extends SetupActivity {
    @Override
    protected final void registerLaunchers() {
    }

    @Override
    public final ResultCodec getResultCodec() {
        return PreSyncNode.INSTANCE;
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ChangeChecker onboardingChanges = this.onboardingChanges;
        if (onboardingChanges.isChangeEnabled(350934907L)) {
            new PreSyncJobRunner();
            setResult(PreSyncJobRunner.runPreSync(this, new IntentData2(Objects.requireNonNull(getIntent()))).resultCode);
            startActivity(WizardUtils.createNextIntent(getIntent(), -1));
            finish();
            return;
        }
        OnboardingHelper.schedulePreSyncJob(getApplicationContext(), WizardUtils.isSetupFlow(getIntent()));
        setResult(RESULT_OK);
        startActivity(WizardUtils.createNextIntent(getIntent(), -1));
        finish();
    }
}
