/*
 * Supplies a NotificationHandler and a SearchSessionManager to its users.
 */
package unnamed;

public interface PhenotypeDependencies {

  NotificationHandler getNotificationHelper();

  SearchSessionManager getFlagsProvider();
}
