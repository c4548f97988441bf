package unnamed;

/** The wizard helpers of the alternate setup wizard. */
public final class AlternateWizardUtils extends WizardUtils {}
