/*
 * Shows the setup screen that confirms the chosen default search engine. It puts the saved
 * provider name into a resource text and adds one secondary footer button. Links in that text are
 * rewrapped as UrlHolder spans. The activity implements UrlClickListener, and onUrlClicked opens a
 * link in one of two ways: an external web-dialog activity when setup is not deferred and the
 * current user counts as the first human user, or an in-app WebView dialog otherwise. onResume
 * depends on the screen key and metrics logger that onCreate sets.
 */
package com.google.android.apps.setupwizard.searchselector;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.UserHandle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.webkit.WebView;

import com.google.android.setupcompat.internal.TemplateLayout;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupcompat.logging.SetupMetric;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.view.RichTextView;

import unnamed.ActivityClickListener;
import unnamed.CancelButtonListener;
import unnamed.DseWebViewClient;
import unnamed.FeatureFlags;
import unnamed.FooterBarMixin;
import unnamed.FooterButtonBuilder;
import unnamed.WizardUtils;
import unnamed.RichTextMixin;
import unnamed.ScreenMetricsLogger;
import unnamed.SearchSelectorPrefs;
import unnamed.ContextServiceFactory;
import unnamed.SetupActivity;
import unnamed.SingletonRegistry;
import unnamed.SystemProperty;
import unnamed.UrlClickListener;
import unnamed.UrlHolder;
import unnamed.UserModeHelper;

public class DseSelectedActivity extends SetupActivity implements UrlClickListener {

    public static final int defaultResult;
    /**
     * Target of the explicit VIEW intent in onUrlClicked. It names an activity in the setup wizard
     * package rather than in this app.
     */
    static final ComponentName webDialogComponent;
    private ScreenMetricsLogger metricsLogger;
    private ScreenKey screenKey;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the launching intent is not part of the setup flow, result code 1 is reported and
        // the activity is asked to finish.
        if (!WizardUtils.isSetupFlow(getIntent())) {
            setResult(1);
            finish();
        }
        setContentView(R.layout.dse_activity);
        TemplateLayout glifLayout = (GlifLayout) findViewById(R.id.setup_wizard_layout);
        FooterBarMixin acquire = (FooterBarMixin) glifLayout.j(FooterBarMixin.class);
        FooterButtonBuilder footerButtonBuilder = new FooterButtonBuilder(this);
        footerButtonBuilder.setText(R.string.loading_continue_button_label);
        footerButtonBuilder.theme = R.style.SuwGlifButton_Secondary_Light;
        footerButtonBuilder.listener = new ActivityClickListener(this, 7, null);
        footerButtonBuilder.buttonType = 5;
        acquire.setSecondaryButton(footerButtonBuilder.build());
        // Falls back to an empty name when no provider name has been saved yet.
        String providerName = SearchSelectorPrefs.getPrefs(this).getString("selected_provider_name", "");
        CharSequence baseTextMessage = getText(R.string.dse_onboarding_interstitial_content_description);
        CharSequence[] charSequenceArr = new CharSequence[1];
        charSequenceArr[0] = providerName;
        // expandTemplate replaces the ^1 placeholder with the provider name. For example, a
        // template "Use ^1 for search" with name "Example" becomes "Use Example for search".
        baseTextMessage = TextUtils.expandTemplate(baseTextMessage, charSequenceArr);
        // Only styled text can carry URLSpans, so a plain result skips the link rewrapping and is
        // used as it is.
        if (baseTextMessage instanceof Spanned) {
            SpannableString spannableString = new SpannableString(baseTextMessage);
            // Collects every URLSpan over the full length of the expanded text.
            URLSpan[] uRLSpanArr = (URLSpan[]) spannableString.getSpans(0, baseTextMessage.length(), URLSpan.class);
            for (URLSpan uRLSpan : uRLSpanArr) {
                Object[] objArr = new Object[1];
                objArr[0] = new UrlHolder(uRLSpan.getURL());
                // Each URLSpan is handed to FeatureFlags.replaceSpan along with a UrlHolder that
                // carries the same URL, which is the type onUrlClicked later receives.
                FeatureFlags.replaceSpan(spannableString, uRLSpan, objArr);
            }
            baseTextMessage = spannableString;
        }
        ((RichTextMixin) glifLayout.j(RichTextMixin.class)).setText(baseTextMessage);
        ((RichTextView) ((RichTextMixin) glifLayout.j(RichTextMixin.class)).getView()).b = this;
        // The key and logger are read by onResume, so onCreate must have run first.
        this.screenKey = ScreenKey.a(getClass().getSimpleName(), this);
        this.metricsLogger = ScreenMetricsLogger.getInstance(this);
    }

    @Override
    protected final void onResume() {
        super.onResume();
        // Logs a screen metric on every resume, so returning to this screen logs again.
        this.metricsLogger.logScreenMetrics(this.screenKey, SetupMetric.a(this.screenKey.a_2));
    }

    /**
     * This screen registers no activity-result launchers.
     */
    @Override
    protected final void registerLaunchers() {
    }

    @Override
    public final boolean onUrlClicked(UrlHolder urlHolder) {
        boolean deferredSetup = WizardUtils.isDeferredSetup(getIntent());
        String url = urlHolder.url;
        if (!deferredSetup) {
            // The UserModeHelper is fetched from or created in the shared registry.
            UserModeHelper helper = (UserModeHelper) SingletonRegistry.getOrCreate(this, UserModeHelper.class, new ContextServiceFactory(0));
            boolean firstHumanUser;
            // Without a headless system user, the first human user is simply the system user.
            if (!UserModeHelper.isHeadlessSystemUser()) {
                firstHumanUser = helper.userManager.isSystemUser();
            } else {
                // The result is cached per user in device-protected storage.
                Context context = helper.context;
                // Device-protected storage can be read before the user unlocks, so the cached
                // answer is available early in setup.
                SharedPreferences sharedPreferences = context.createDeviceProtectedStorageContext()
                        .getSharedPreferences("SetupWizardPersistentPrefs", 0);
                UserHandle handle = UserHandle.of(UserHandle.myUserId());
                // A stored value wins. The false default is never used here because contains() was
                // checked first.
                if (sharedPreferences.contains("isFirstHumanUser")) {
                    firstHumanUser = sharedPreferences.getBoolean("isFirstHumanUser", false);
                    UserModeHelper.LOGGER.debug("Retrieved isFirstHumanUser value " + firstHumanUser
                            + " in PersistentPrefs for user " + handle.getIdentifier());
                } else {
                    // When this property is on, the answer comes from the device_provisioned
                    // global setting. A value of 0, or a missing setting that defaults to 0, gives
                    // true; 1 gives false.
                    SystemProperty property = UserModeHelper.enableWithoutMainUser;
                    if ((Boolean) property.getValue()) {
                        firstHumanUser = Settings.Global.getInt(context.getContentResolver(), "device_provisioned", 0) != 1;
                        String propertyName = property.key;
                        UserModeHelper.LOGGER.debug("isFirstSetup(): returning " + firstHumanUser + " because "
                                + propertyName + " is true");
                    } else if (UserModeHelper.isHeadlessSystemUser()) {
                        firstHumanUser = helper.userManager.isMainUser();
                    } else {
                        firstHumanUser = helper.userManager.isSystemUser();
                    }
                    UserModeHelper.LOGGER.debug("Saving isFirstHumanUser value " + firstHumanUser
                            + " in PersistentPrefs for user " + handle.getIdentifier());
                    // apply() writes in the background, but the stored value is visible at once to
                    // later reads in this process.
                    sharedPreferences.edit().putBoolean("isFirstHumanUser", firstHumanUser).apply();
                }
            }
            // Only the first human user, outside deferred setup, gets the external web dialog.
            // Everyone else falls through to the in-app WebView.
            if (firstHumanUser) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                intent.setComponent(DseSelectedActivity.webDialogComponent);
                intent.addFlags(536870912);
                startActivity(intent);
                return true;
            }
        }
        // Fallback viewer: a WebView inside an AlertDialog, with a close button wired to
        // CancelButtonListener.
        WebView webView = new WebView(this);
        webView.loadUrl(url);
        webView.setWebViewClient(new DseWebViewClient());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(webView);
        builder.setNegativeButton(R.string.screen_close, new CancelButtonListener());
        builder.show();
        return true;
    }

    static {
        defaultResult = 0;
        webDialogComponent = new ComponentName("com.google.android.setupwizard", "com.google.android.setupwizard.util.WebDialogActivity");
    }
}
