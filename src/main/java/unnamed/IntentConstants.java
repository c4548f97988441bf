/*
 * A constant holder only; the private constructor stops anyone from creating an instance.
 */
package unnamed;

/** Intent values of the onboarding task service. */
public final class IntentConstants {
  /** Category added to task intents for platform-services nodes (their action carries the subcomponent). */
  public static final String GMS_CATEGORY = "com.android.onboarding.task.category.GMS";

  private IntentConstants() {}
}
