package com.android.onboarding.contracts.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.EventLogger;
import unnamed.InitialVisibility;
import unnamed.OnboardingTheme;
import unnamed.OnboardingTransition;
import unnamed.VisibilityState;

/** Describes an onboarding node. */
@Retention(RetentionPolicy.RUNTIME)
public @interface OnboardingNode {

  /** Onboarding label of the node. */
  String label();

  /** Description of the onboarding node. */
  String description();

  /** Tags that are associated with the onboarding node. */
  String[] tags() default {};

  /** Default onboarding category. */
  EventLogger DEFAULT_CATEGORY = EventLogger.DEFAULT;

  /** Delay before displaying the screen. */
  long delayMillis() default 300L;

  /** Whether the onboarding is required to display. */
  boolean mandatory() default false;

  /** The priority of the node. */
  int priority() default -1;

  /** Transition to apply when the node appears. */
  OnboardingTransition transition() default @OnboardingTransition(animated = true);

  /**
   * Initial visibility state of the node.
   *
   * Default {@link VisibilityState#INVISIBLE}.
   */
  InitialVisibility initialVisibility() default @InitialVisibility(
      state = VisibilityState.INVISIBLE,
      sticky = true);

  /** Theme used for the onboarding screen, defaults to {@link OnboardingTheme#LIGHT}. */
  OnboardingTheme theme() default OnboardingTheme.LIGHT;

  /** Classes this onboarding node depends on. */
  Class<?>[] dependsOn() default {};
}
