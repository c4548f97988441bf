/*
 * Turns a bundle into search provider choices and their error. Each Bundle in
 * "search_provider_choices" becomes a SearchProviderChoiceValue with a new view id, a layout and
 * an expandable state, and the "error" bundle becomes a PlayError. A missing list or error bundle
 * is treated as empty, so fromBundle always sets an error, one that reports no reason when none
 * was sent.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.apps.setupwizard.searchselector.play.SearchProviderChoice;

import java.util.ArrayList;

/** Value class that holds the search provider choices from Play and the error, if any. */
public final class PlayResult {
  public final FrozenList searchProviderChoices;
  public final PlayError error;

  /**
   * The error is not checked for null, yet hasError, equals, hashCode and toString dereference it;
   * fromBundle always passes one.
   */
  public PlayResult(
      FrozenList searchProviderChoices, PlayError error) {
      if (searchProviderChoices == null) {
          throw new NullPointerException("Null searchProviderChoices");
      } else {
          this.searchProviderChoices = searchProviderChoices;
          this.error = error;
      }
  }

  public static PlayResult fromBundle(Context context, Bundle bundle) {
    ArrayList parcelableArray =
        bundle.getParcelableArrayList("search_provider_choices");
    Bundle errorBundle = bundle.getBundle("error");
    parcelableArray = parcelableArray == null ? new ArrayList<>() : parcelableArray;
    Logger2 logger = SearchProviderChoice.logger;
    FrozenListBuilder builder = new FrozenListBuilder();
    for (int i = 0; i < parcelableArray.size(); i++) {
        // Entries that are not Bundles are skipped.
        if (parcelableArray.get(i) instanceof Bundle) {
            Bundle choiceBundle = (Bundle) parcelableArray.get(i);
            Bundle iconBundle = choiceBundle.getBundle("icon");

            // The id is fresh on each parse, so parsing the same bundle twice gives different view
            // ids; SearchProviderChoiceValue.equals does not compare them.
            int choiceId = View.generateViewId();

            String title = choiceBundle.getString("title");
            String descriptionText = choiceBundle.getString("description_text");
            // A missing title or package_name makes the constructor throw NullPointerException,
            // which aborts the whole parse.
            String packageName = choiceBundle.getString("package_name");
            // A choice without an icon still gets a ChoiceImage, parsed from an empty bundle.
            Bundle imageBundle = iconBundle == null ? Bundle.EMPTY : iconBundle;
              ChoiceImage image = ChoiceImage.fromBundle(imageBundle);
              SearchProviderChoiceValue choice =
                      new SearchProviderChoiceValue(
                              context,
                              title,
                              descriptionText,
                              packageName,
                              image);
            choice.setLayoutResource(2131558492);
            choice.viewId = choiceId;

            // Only a non-empty description makes the item expandable; a null or empty description
            // leaves it fixed.
            choice.setExpandable(descriptionText != null && !descriptionText.isEmpty());

              builder.add(choice);
        }
    }
    FrozenList searchProviderChoices = builder.build();
    Bundle bundle2 = errorBundle == null ? Bundle.EMPTY : errorBundle;

      return new PlayResult(searchProviderChoices, PlayError.fromBundle(bundle2));
  }

  public boolean hasError() {
      return error.hasReason();
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if ((obj instanceof PlayResult)) {
      PlayResult result = (PlayResult) obj;
        return
            ListHelper.listsEqual(
              this.searchProviderChoices,
              result.searchProviderChoices)
                  && this.error.equals(result.error);
   }
    return false;
  }

  /**
   * Starts from 1, multiplies by 1000003, xors in the list's hash, then multiplies again and xors
   * in the error's hash.
   */
  public int hashCode() {
    int hashVal = 1;
    hashVal *= 1000003;
    hashVal ^= this.searchProviderChoices.hashCode();
    return hashVal * 1000003 ^ this.error.hashCode();
  }

  public String toString() {
    PlayError p = this.error;
    return "PlayResult{searchProviderChoices=" + this.searchProviderChoices.toString() + ", error=" + p.toString() + "}";
  }

  public PlayResult() {
    throw null;
  }
}
