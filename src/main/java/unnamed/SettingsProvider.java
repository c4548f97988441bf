/*
 * Supplies an EligibilityLogger; AppComponent returns its eligibility provider's value.
 */
package unnamed;

public interface SettingsProvider
{
	EligibilityLogger getSettingsProvider();
}
