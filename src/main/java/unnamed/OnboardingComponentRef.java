/*
 * Joins the OnboardingNode2 accessors and Persistable into one reference type.
 */
package unnamed;

public interface OnboardingComponentRef extends OnboardingNode2, Persistable {

}
