// Stands in for the setup wizard's welcome-screen contract (onboarding contracts library); the app only names its node.
package com.google.android.libraries.onboarding.contracts.setupwizard.user;

public abstract class WelcomeContract {
  protected WelcomeContract(int ignored) {
  }
}
