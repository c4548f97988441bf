/*
 * Abstract setup activity that picks a theme type and applies the resolved theme, adding a dynamic
 * color theme when supported. It then attaches through an ActivityAttacher and lets the subclass
 * build its layout. The theme type comes from the "theme" intent extra, then a flag default, then
 * a fixed name. onResume chooses enter and exit animations depending on whether the screen is
 * being returned to. Several public fields are assigned from outside; their getters pass the field
 * name to Checks.throwUninitialized when the field is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

public abstract class ThemedSetupActivity extends ThemeActivityBase {

    private final static Logger2 LOG = new Logger2(ThemedSetupActivity.class);
    public SearchSessionManager chromeCustomTabsUtils;
    public ViewVisualElements viewVisualElements;
    public ActivityLifecycleHelper lifecycleHelper;
    public String themeType;
    public boolean resultCanceled;
    public VisualElementFactory gilLayoutObserverFactory;
    private ActivityAttacher attacher;

    /**
     * Returns one of two animation attribute ids depending on whether dynamic color is enabled;
     * onResume uses it for forward transitions.
     */
    public final int getStatusStyle() {
        LogHelper themeLog = ThemeResolver.LOG;
        return DynamicColorUtils.isDynamicColorEnabled(this) ? 2130772016 : 2130772015;
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Records whether the last returned result was a cancel.
        this.resultCanceled = i2 == Activity.RESULT_CANCELED;
    }

    @Override
    protected final void onApplyThemeResource(Resources.Theme theme, int themeId, boolean first) {
        theme.getClass();
        // Passing true forces this style's values over any already in the theme, and it is applied
        // before the base class handles the theme.
        theme.applyStyle(2131886501, true);
        super.onApplyThemeResource(theme, themeId, first);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        intent.getClass();
        String requestedTheme = intent.getStringExtra("theme");
        // An empty or missing extra falls back to the flag, and an empty flag value falls back to
        // "glif_v3_light".
        if (TextUtils.isEmpty(requestedTheme)) {
            requestedTheme = (String) SetupThemeFlags.DEFAULT_THEME.getValue();
        }
        if (TextUtils.isEmpty(requestedTheme)) {
            requestedTheme = "glif_v3_light";
        }
        if (requestedTheme == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.themeType = requestedTheme;
        // themeType is assigned before ThemeResolver.resolveThemeId(this) runs.
        int themeId = ThemeResolver.resolveThemeId(this);
        Logger2 log = LOG;
        if (Logger2.isInfoEnabled()) {
            String currentThemeType = this.themeType;
            if (currentThemeType == null) {
                Checks.throwUninitialized("themeType");
                currentThemeType = null;
            }
            log.logInfo("setThemeFromConfig() themeType=" + currentThemeType + ", themeId=" + themeId);
        }
        setTheme(themeId);

        // The label lets the catch below leave all dynamic color handling with a single break.
        applyDynamicColor:
        {
            if (DynamicColorUtils.isGlifExpressiveEnabled(this)) {
                ThemeResolver.LOG.logPlain("Dynamic color theme isn't needed to set in glif expressive theme.");
            } else if (!DynamicColorUtils.isDynamicColorEnabled(this)) {
                ThemeResolver.LOG.logPlain("SetupWizard does not support the dynamic color or supporting status unknown.");
            } else {
                Activity activity;
                try {
                    LogHelper dynamicColorLog = DynamicColorSupport.LOG;
                    activity = DynamicColorUtils.findActivity(this);
                } catch (IllegalArgumentException e) {
                    // getClass() throws NullPointerException if the exception carries no message.
                    String message = e.getMessage();
                    message.getClass();
                    ThemeResolver.LOG.logError(message);
                    break applyDynamicColor;
                }
                int dynamicThemeId = 0;
                // If the host activity cannot be found, the break leaves dynamicThemeId at 0, and
                // the error message below is logged.
                resolveTheme:
                if (!DynamicColorUtils.isGlifExpressiveEnabled(this)) {
                    Activity hostActivity;
                    try {
                        hostActivity = DynamicColorUtils.findActivity(this);
                    } catch (IllegalArgumentException e) {
                        String message = e.getMessage();
                        message.getClass();
                        ThemeResolver.LOG.logError(message);
                        break resolveTheme;
                    }
                    boolean setupFlow = WizardUtils.isSetupFlow(hostActivity.getIntent());
                    boolean dayNight = DynamicColorUtils.isDayNightEnabled(this);
                    boolean fullDynamicColor = DynamicColorUtils.isFullDynamicColorRequested(this);
                    // Inside the setup flow, the first theme pair is used unless full dynamic
                    // color is both supported and requested; dayNight then picks the variant. For
                    // example, setup flow with no full dynamic support and dayNight true gives
                    // 2131886749.
                    if (setupFlow && (!SetupUtils.supportsFullDynamicColor() || !fullDynamicColor)) {
                        dynamicThemeId = dayNight ? 2131886749 : 2131886750;
                    } else {
                        dynamicThemeId = dayNight ? 2131886770 : 2131886771;
                        ThemeResolver.LOG.logInfo("Return "
                                .concat(dayNight ? "SudFullDynamicColorTheme_DayNight"
                                : "SudFullDynamicColorTheme_Light"));
                    }
                    ThemeResolver.LOG.logDebug("Gets the dynamic accentColor: [Light] "
                            + ThemeResolver.describeColor(this, 2131101691) + ", "
                            + ThemeResolver.describeColor(this, android.R.color.system_accent1_600) + ", [Dark] "
                            + ThemeResolver.describeColor(this, 2131101690) + ", "
                            + ThemeResolver.describeColor(this, android.R.color.system_accent1_100));
                }
                if (dynamicThemeId != 0) {
                    // The dynamic theme is set on the activity found above, after
                    // setTheme(themeId) has already run on this one.
                    activity.setTheme(dynamicThemeId);
                } else {
                    ThemeResolver.LOG.logPlain("Error occurred on getting dynamic color theme.");
                }
            }
        }

        // The attacher comes from the overridable createAttacher and attaches before
        // initializeLayout, so subclasses build their layout after attachment.
        ActivityAttacher attacher = createAttacher();
        this.attacher = attacher;
        attacher.getClass();
        Intent attachIntent = getIntent();
        attachIntent.getClass();
        attacher.attach(this, attachIntent);
        initializeLayout();

        if (VisualElementFlags.isEnabled()) {
            ViewVisualElements viewVisualElements = this.getViewVisualElements();
            VisualElementFactory factory = this.getViewVisualElements().factory;
            VisualElement t = VisualElementFactory.create(213356);
            MessageSchemaPair messageSchema = VisualElementRegistry.currentMetadata();
            Object tag = t.tag;
            // A visual element whose tag is already set fails this check, so each element is built
            // only once.
            SetupUtils.checkState(tag == null, "CVE %s has already been built.", tag);
            Object messageWriter = t.schemaHolder;
            ProtoSchema schema = messageSchema.schema;
            Object message = messageSchema.message;
            ((MessageWriter) messageWriter).writeMessage(schema, message);
            t.add(schema.typeId());
            t.add(schema.hashCode());
            LiteMessage liteMessage = (LiteMessage) message;
            int messageHash;
            // A memoized hash of 0 counts as not yet computed: it is computed and cached, and the
            // cached value is reused afterwards.
            if (liteMessage.hasMemoizedHash()) {
                messageHash = liteMessage.computeHashCode();
            } else {
                messageHash = liteMessage.memoizedHashCode;
                if (messageHash == 0) {
                    messageHash = liteMessage.computeHashCode();
                    liteMessage.memoizedHashCode = messageHash;
                }
            }
            t.add(messageHash);
            int rootId = VisualElementIds.ROOT;
            // The element is bound to the android.R.id.content root.
            viewVisualElements.bind(findViewById(android.R.id.content), t);
        }
    }

    @Override
    protected void onResume() {
        SearchSessionManager chromeCustomTabsUtils = this.chromeCustomTabsUtils;
        if (chromeCustomTabsUtils == null) {
            Checks.throwUninitialized("chromeCustomTabsUtils");
            chromeCustomTabsUtils = null;
        }
        Intent intent = this.getIntent();
        intent.getClass();
        // Initialization is launched only outside the setup flow.
        if (!WizardUtils.isSetupFlow(intent)) {
            chromeCustomTabsUtils.launchInitialize();
        }
        boolean resultOk = this.getIntent().getBooleanExtra("isGoingBack", false);

        ValuePair attr;
        if (DynamicColorUtils.isDeviceWithoutDynamic(this) && DynamicColorUtils.isDefaultTheme(this)) {
            // The pair (0, 0) asks the platform for no transition animation.
            attr = new ValuePair(0, 0);
        } else {
            if (resultOk) {
                LogHelper themeLog = ThemeResolver.LOG;
                attr = new ValuePair(DynamicColorUtils.isDynamicColorEnabled(this) ? 2130772013 : 2130772012,
                        2130772014);
            } else {
                attr = new ValuePair(getStatusStyle(), 2130772017);
            }
        }

        int enterAnim = ((Number) attr.first).intValue();
        int exitAnim = ((Number) attr.second).intValue();
        if (resultOk) {
            // From API 34, overrideActivityTransition is used with CLOSE when going back and OPEN
            // otherwise; older versions fall back to overridePendingTransition.
            if (Build.VERSION.SDK_INT >= 34) {
                this.overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, enterAnim, exitAnim);
            } else {
                //noinspection deprecation
                this.overridePendingTransition(enterAnim, exitAnim);
            }
        } else if (Build.VERSION.SDK_INT >= 34) {
            this.overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, enterAnim, exitAnim);
        } else {
            //noinspection deprecation
            this.overridePendingTransition(enterAnim, exitAnim);
        }
        // The transition is set before super.onResume() runs.
        super.onResume();
    }

    public ActivityAttacher createAttacher() {
        return DefaultActivityAttacher.INSTANCE;
    }

    public final ViewVisualElements getViewVisualElements() {
        ViewVisualElements viewVisualElements = this.viewVisualElements;
        if (viewVisualElements != null) {
            return viewVisualElements;
        }
        Checks.throwUninitialized("viewVisualElements");
        return null;
    }

    public final void handleButtonClick(int resultCode) {
        Logger2 log = LOG;
        if (Logger2.isDebugEnabled()) {
            log.logDebug(MessageFormats.withValue(resultCode, "handleButtonClick() resultCode="));
        }
        // The result code is set before finish() so the caller receives it.
        setResult(resultCode);
        finish();
    }

    public final VisualElementFactory getGilLayoutObserverFactory() {
        VisualElementFactory factory = this.gilLayoutObserverFactory;
        if (factory != null) {
            return factory;
        }
        Checks.throwUninitialized("gilLayoutObserverFactory");
        return null;
    }

    /**
     * Called from onCreate after the theme is applied and the attacher has attached.
     */
    protected abstract void initializeLayout();
}
