/*
 * Retained at run time so that type and customization can be read by reflection. type must always
 * be given; customization defaults to CUSTOM_ENABLED.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The UI of an onboarding node: its kind, and whether the host may customise it. */
@Retention(RetentionPolicy.RUNTIME)
public @interface NodeUi {
  NodeUiType type();

  UiCustomization customization() default UiCustomization.CUSTOM_ENABLED;
}
