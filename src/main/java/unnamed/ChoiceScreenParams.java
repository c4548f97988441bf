package unnamed;

/** Optional parameters the metrics graph can bind through its config source src2 (AppComponent2.apiProvider). */
public interface ChoiceScreenParams {
}
