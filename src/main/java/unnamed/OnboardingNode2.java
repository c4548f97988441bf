/*
 * Describes an onboarding node by its component, package, subcomponent and identity strings.
 */
package unnamed;

public interface OnboardingNode2 {

    OnboardingComponentRef asComponentRef();

    String getNodeComponent();

    String getNodePackage();

    String getSubcomponent();

    String identity();

}
