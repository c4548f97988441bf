/*
 * Declares an invisible onboarding node for the setup wizard component. It adds nothing to
 * SetupNode beyond passing a zero marker and exposing a singleton.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
   name = "ScriptAction",
   ui = @NodeUi(
   type = NodeUiType.INVISIBLE
),
   component = "com.google.android.setupwizard/setupwizard"
)
public final class ScriptActionNode extends SetupNode {
   public static final ScriptActionNode INSTANCE = new ScriptActionNode();

   public ScriptActionNode() {
      super(0);
   }
}
