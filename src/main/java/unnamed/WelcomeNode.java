package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;
import com.google.android.libraries.onboarding.contracts.setupwizard.user.WelcomeContract;

@OnboardingNode(
   d = @NodeUi(
   customization = UiCustomization.CUSTOM_DISABLED,
   type = NodeUiType.INPUT
),
   f = "com.google.android.setupwizard/setupwizard",
   g = "WelcomeActivity",
   e = NodeTheme.LIGHT
)
public final class WelcomeNode extends WelcomeContract {
   public WelcomeNode() {
      super(0);
   }
}
