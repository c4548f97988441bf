package com.android.onboarding.contracts.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.NodeTheme;
import unnamed.NodeUi;
import unnamed.NodeUiType;
import unnamed.StopReason;

/** Describes an onboarding node: its name, the component hosting it, its UI and theme. */
@Retention(RetentionPolicy.RUNTIME)
public @interface OnboardingNode {

  /** Name of the node within its component. */
  String name();

  /** Component hosting the node, as "package/subcomponent". */
  String component();

  /** How the node shows itself; nodes without a screen (tasks) are invisible. */
  NodeUi ui() default @NodeUi(type = NodeUiType.INVISIBLE);

  /** Theme of the node's screen. */
  NodeTheme theme() default NodeTheme.LIGHT;

  /** How long a run of the node's task may take. */
  long timeoutSeconds() default 300L;

  /** Stop requests the node's task accepts while running; none by default. */
  StopReason[] acceptsInterrupts() default {};
}
