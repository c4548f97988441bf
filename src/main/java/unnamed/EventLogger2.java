/*
 * Receives records of five kinds; ClearcutEventLogger sends each one as its own event.
 */
package unnamed;

public interface EventLogger2 {
  void logEventOne(LocaleSetting localeSetting);

  void logEventTwo(AccountInfo2 accountInfo2);

  void logEventThree(PaymentMethod paymentMethod);

  void logEventFour(ContactRecord contactRecord);

  void logEventFive(ContactDetail contactDetail);
}
