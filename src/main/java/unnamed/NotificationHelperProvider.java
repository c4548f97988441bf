/*
 * Supplies a ChoiceDelegate; AppComponent builds a new one per call.
 */
package unnamed;

public interface NotificationHelperProvider
{
	ChoiceDelegate getNotificationHelper();
}
