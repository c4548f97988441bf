/*
 * Describes a versioned change on a field. Only getBugId, getChangeRadius, getOwner and
 * getBreaking lack defaults.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CLASS retention keeps the annotation in class files but not at runtime.
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.CLASS)
public @interface ChangeId {
    long getBugId();
    
    long getDependsOn() default -1L;

    ChangeRadius getChangeRadius();

    Expedition getExpedited() default Expedition.NOT_EXPEDITED;

    // isChangeEnabled parses any other value as a ComplianceDate.
    String getAvailable() default "NOT_AVAILABLE";

    String getOwner();

    // isChangeEnabled treats any value other than this default as released, and so enabled.
    String getReleased() default "NOT_RELEASED";

    ChangeDependency[] getBreaking();

    String[] getTags() default {};
}
