/*
 * Bundles four string resources for each education case. The _FOR_CONDENSED cases differ from
 * their plain ones only in the title. SEARCH_ENGINE_FOR_DESKTOP changes the title and description
 * but reuses the search-engine texts.
 */
package unnamed;

import com.google.android.apps.setupwizard.searchselector.R;

/**
 * The texts of the education screen for what is still to choose: title, description, and the
 * footer text in its full and condensed forms.
 */
public enum EducationContent {
  /**
   * Every case lists title, description, full text and condensed text, in the constructor's order.
   */
  BROWSER_AND_SEARCH_ENGINE(R.string.education_browser_and_search_engine_title,
      R.string.education_browser_and_search_engine_description, R.string.education_browser_and_search_engine_text,
      R.string.education_browser_and_search_engine_text_condensed),
  BROWSER_AND_SEARCH_ENGINE_FOR_CONDENSED(R.string.education_browser_and_search_engine_title_condensed,
      R.string.education_browser_and_search_engine_description, R.string.education_browser_and_search_engine_text,
      R.string.education_browser_and_search_engine_text_condensed),
  BROWSER(R.string.education_browser_title, R.string.education_browser_description,
      R.string.education_browser_text, R.string.education_browser_text_condensed),
  BROWSER_FOR_CONDENSED(R.string.education_browser_title_condensed, R.string.education_browser_description,
      R.string.education_browser_text, R.string.education_browser_text_condensed),
  SEARCH_ENGINE(R.string.education_search_engine_title, R.string.education_search_engine_description,
      R.string.education_search_engine_text, R.string.education_search_engine_text_condensed),
  SEARCH_ENGINE_FOR_CONDENSED(R.string.education_search_engine_title_condensed,
      R.string.education_search_engine_description, R.string.education_search_engine_text,
      R.string.education_search_engine_text_condensed),
  SEARCH_ENGINE_FOR_DESKTOP(R.string.education_search_engine_title_desktop,
      R.string.education_search_engine_description_desktop, R.string.education_search_engine_text,
      R.string.education_search_engine_text_condensed);

  /**
   * These are R.string resource ids, not the texts; resolve them through a Context.
   */
  public final int title;
  public final int description;
  /**
   * Every case has both a full and a condensed footer text, so either can be chosen at display
   * time.
   */
  public final int textRes;
  public final int condensedTextRes;

  EducationContent(int title, int description, int textRes, int condensedTextRes) {
    this.title = title;
    this.description = description;
    this.textRes = textRes;
    this.condensedTextRes = condensedTextRes;
  }
}
