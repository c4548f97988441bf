/*
 * Marker annotation with no members, allowed only on parameters.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER})
public @interface ParameterTarget {
}
