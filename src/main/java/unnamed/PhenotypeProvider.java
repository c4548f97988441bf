/*
 * Supplies the NotificationHandler that sync() looks up through Injection by this interface.
 */
package unnamed;

interface PhenotypeProvider {
  NotificationHandler getNotificationHelper();
}
