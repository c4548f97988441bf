package unnamed;

/** The wizard helpers of the standard setup wizard. */
public final class StandardWizardUtils extends WizardUtils {}
