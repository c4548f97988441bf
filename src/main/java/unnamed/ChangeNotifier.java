/*
 * A single-method callback that pairs each change event with its subscription.
 */
package unnamed;

/** Is told of each change observed for a subscription. */
public interface ChangeNotifier {
  void notifyChange(Subscription subscription, ChangeEvent event);
}
