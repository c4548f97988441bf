package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A change that another change breaks; listed in ChangeId.getBreaking.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ChangeDependency {}
