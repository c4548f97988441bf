/*
 * Declares the welcome screen as an input node of the setup wizard component with UI customization
 * disabled. It reuses WelcomeContract's behavior and passes 0 to its int constructor.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;
import com.google.android.libraries.onboarding.contracts.setupwizard.user.WelcomeContract;

@OnboardingNode(
   ui = @NodeUi(
   customization = UiCustomization.CUSTOM_DISABLED,
   type = NodeUiType.INPUT
),
   component = "com.google.android.setupwizard/setupwizard",
   name = "WelcomeActivity",
   theme = NodeTheme.LIGHT
)
public final class WelcomeNode extends WelcomeContract {
   public WelcomeNode() {
      super(0);
   }
}
