/*
 * Shows an education screen whose title, description and footer come from one of several
 * EducationContent entries (browser, search engine, or both, with condensed and desktop variants).
 * onCreate first picks between two layouts by deferred-setup availability. It then sets either a
 * Lottie animation or a static illustration, and then calls updateText with the entry chosen from
 * the setup completion state. updateText writes the footer as an InfoFooterView or a TextView by
 * the same deferred-setup test, so that view type matches the layout onCreate chose. onResume logs
 * metrics with the key and logger set at the end of onCreate.
 */
package com.google.android.apps.setupwizard.searchselector;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupcompat.logging.SetupMetric;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.view.InfoFooterView;
import com.google.android.setupdesign.view.SudLottieAnimationView;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import unnamed.ActivityClickListener;
import unnamed.AndroidIdCache;
import unnamed.CollectionUtils;
import unnamed.FlagListener;
import unnamed.SwatchiePalette;
import unnamed.DeviceConfig;
import unnamed.DeviceTypeHelper;
import unnamed.EducationContent;
import unnamed.EducationFeatures;
import unnamed.FooterBarMixin;
import unnamed.FooterButtonBuilder;
import unnamed.WizardUtils;
import unnamed.VisualElementFlags;
import unnamed.SwatchColorApplier;
import unnamed.LottieLoader;
import unnamed.Logger2;
import unnamed.PreloadChoiceHelper;
import unnamed.ScreenMetricsLogger;
import unnamed.SetupActivity;

public final class EducationActivity extends SetupActivity {

    private ScreenKey screenKey;
    private ScreenMetricsLogger metricsLogger;

    /**
     * Writes the title and description, then the footer text, picking the condensed or full string
     * resource by EducationFeatures.
     */
    private final void updateText(GlifLayout glifLayout, EducationContent educationContent) {
        int condensedTextRes;
        logger.logInfo("Updates the text with: ".concat(String.valueOf(educationContent)));
        glifLayout.v(educationContent.title);
        glifLayout.u(educationContent.description);
        if (EducationFeatures.useCondensedText()) {
            condensedTextRes = educationContent.condensedTextRes;
        } else {
            condensedTextRes = educationContent.textRes;
        }
        // The footer is cast to InfoFooterView only when deferred setup is available, matching the
        // deferred_setup_education layout. Otherwise the plain education layout's footer is
        // treated as a TextView.
        if (PreloadChoiceHelper.isDeferredSetupAvailable(this)) {
            ((InfoFooterView) glifLayout.findViewById(R.id.suc_layout_footer)).a(getString(condensedTextRes));
        } else {
            ((TextView) glifLayout.findViewById(R.id.suc_layout_footer)).setText(condensedTextRes);
        }
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout choice here must agree with the footer cast in updateText, since both test
        // deferred-setup availability.
        setContentView(!PreloadChoiceHelper.isDeferredSetupAvailable(this) ? R.layout.education : R.layout.deferred_setup_education);
        GlifLayout glifLayout = (GlifLayout) findViewById(R.id.education_layout);
        FooterBarMixin acquire = (FooterBarMixin) glifLayout.j(FooterBarMixin.class);
        FooterButtonBuilder footerButtonBuilder = new FooterButtonBuilder(this);
        footerButtonBuilder.setText(R.string.loading_continue_button_label);
        footerButtonBuilder.theme = R.style.SuwGlifButton_Secondary_Light;
        footerButtonBuilder.listener = new ActivityClickListener(this, 8, null);
        footerButtonBuilder.buttonType = 5;
        acquire.setSecondaryButton(footerButtonBuilder.build());
        int drawableRes;
        // The animation is used only on desktop with deferred setup available, and the static icon
        // is then hidden. Every other case shows a drawable instead.
        if (DeviceTypeHelper.isDesktop(this) && PreloadChoiceHelper.isDeferredSetupAvailable(this)) {
            SudLottieAnimationView sudLottieAnimationView = (SudLottieAnimationView) glifLayout.findViewById(R.id.lottie_animation);
            sudLottieAnimationView.setVisibility(View.VISIBLE);
            Context context = sudLottieAnimationView.getContext();
            int uiMode = context.getResources().getConfiguration().uiMode;
            Context animationContext = sudLottieAnimationView.getContext();
            // Names of the color tokens to keep from the full token map before resolving the
            // animation's color scheme.
            Set illustrationNames = CollectionUtils.asSet(new String[]{"Illo Accent Dynamic 1", "Illo Accent Dynamic 2", "Illo Accent Subtle 1", "Illo Accent Subtle 4", "Illo Bg 3", "Illo Core Secondary 2", "Illo Core Secondary 3", "Illo Core Tertiary 2", "Illo Core Theme 0", "Illo Core Theme 2", "Illo Core Theme 3", "Illo Fixed Black", "Illo Fixed White", "Illo Skin Tone 2", "Illo Skin Tone 5"});
            SwatchiePalette colorOverrides;
            if (illustrationNames.isEmpty()) {
                colorOverrides = FlagListener.resolveColorScheme(animationContext, FlagListener.buildColorTokens());
            } else {
                Map colorMap = FlagListener.buildColorTokens();
                // A LinkedHashMap keeps the token map's order while dropping entries whose names
                // are not in the set.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) colorMap.entrySet()) {
                    if (illustrationNames.contains((String) entry.getKey())) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                colorOverrides = FlagListener.resolveColorScheme(animationContext, linkedHashMap);
            }
            // Loads the raw animation and attaches a SwatchColorApplier that holds the view and
            // the resolved colors.
            LottieLoader.fromRes(sudLottieAnimationView.getContext(), R.raw.incomplete_your_phone, null).addListener(new SwatchColorApplier(sudLottieAnimationView, colorOverrides));
            ((ImageView) glifLayout.findViewById(R.id.sud_layout_icon)).setVisibility(View.GONE);
        } else {
            ImageView imageView = (ImageView) glifLayout.findViewById(R.id.sud_layout_icon);
            // With deferred setup available, the incomplete illustration is used. Otherwise the
            // dark widescreen image needs both a wide screen and night mode, and any other mix
            // gets the light one: a wide screen in day mode or a narrow screen in night mode both
            // show light.
            if (PreloadChoiceHelper.isDeferredSetupAvailable(this)) {
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.education_illustration_incomplete, null));
            } else {
                Resources resources = getResources();
                if (DeviceConfig.isWideScreen(this) && AndroidIdCache.isNightMode(getResources().getConfiguration())) {
                    drawableRes = R.drawable.education_illustration_widescreen_dark;
                } else {
                    drawableRes = R.drawable.education_illustration_widescreen_light;
                }
                imageView.setImageDrawable(resources.getDrawable(drawableRes, null));
            }
        }
        // The completion state is shifted down by one before matching. State 2 maps to case 1
        // (browser and search engine), 3 to browser, 4 to search engine, and any other value
        // reaches the default.
        switch (PreloadChoiceHelper.getSetupCompletionState(this, 2, WizardUtils.isSetupFlow(getIntent())) - 1) {
            case 1:
                updateText(glifLayout, PreloadChoiceHelper.isSearchSelectorEnabled(this) ? EducationContent.BROWSER_AND_SEARCH_ENGINE_FOR_CONDENSED : EducationContent.BROWSER_AND_SEARCH_ENGINE);
                break;
            case 2:
                updateText(glifLayout, PreloadChoiceHelper.isSearchSelectorEnabled(this) ? EducationContent.BROWSER_FOR_CONDENSED : EducationContent.BROWSER);
                break;
            case 3:
                // The desktop check takes priority over the search-selector check for the
                // search-engine text.
                updateText(glifLayout, DeviceTypeHelper.isDesktop(this) ? EducationContent.SEARCH_ENGINE_FOR_DESKTOP : PreloadChoiceHelper.isSearchSelectorEnabled(this) ? EducationContent.SEARCH_ENGINE_FOR_CONDENSED : EducationContent.SEARCH_ENGINE);
                break;
            default:
                // The default case only logs, so updateText is not called and the layout keeps its
                // own text.
                logger.logDebug("Uses IncompleteSelector.BROWSER_AND_SEARCH_ENGINE as default.");
                break;
        }
        this.screenKey = ScreenKey.a(getClass().getSimpleName(), this);
        this.metricsLogger = ScreenMetricsLogger.getInstance(this);
        // The visual-element metric is attached to the layout only when VisualElementFlags is
        // enabled.
        if (VisualElementFlags.isEnabled()) {
            glifLayout.g(getSetupMetrics().create(208795));
        }
    }

    @Override
    protected final void onResume() {
        super.onResume();
        this.metricsLogger.logScreenMetrics(this.screenKey, SetupMetric.a(this.screenKey.a_2));
    }

    @Override
    protected final void registerLaunchers() {
    }

    private static final Logger2 logger = new Logger2(EducationActivity.class);
}
