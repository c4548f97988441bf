package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Names the app's main process when it is not the default one: the suffix after the package (":name"). */
@Retention(RetentionPolicy.RUNTIME)
public @interface CustomMainProcess {
  String value();
}
