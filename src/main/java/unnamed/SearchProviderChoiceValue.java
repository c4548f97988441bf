/*
 * Immutable SearchProviderChoice with five values. It is equal to any SearchProviderChoice whose
 * getters report the same values, and it is hashed with the multiplier 1000003.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.setupwizard.searchselector.play.SearchProviderChoice;

/** The data class for search provider choice. */
final class SearchProviderChoiceValue extends SearchProviderChoice {
private final Context context;
private final String title;
private final String description;
private final String packageName;
private final ChoiceImage image;

/**
 * title and packageName must be non-null; context and image are unchecked, but equals and hashCode
 * dereference both.
 */
public SearchProviderChoiceValue(
    Context context,
    String title,
    String description,
    String packageName,
    ChoiceImage image) {
  this.context = context;
  if (title == null) {
    throw new NullPointerException("Null title");
  }
  this.title = title;
  this.description = description;
  if (packageName == null) {
    throw new NullPointerException("Null packageName");
  }
  this.packageName = packageName;
  this.image = image;
}

@Override
public final boolean equals(Object o) {
  if (o == this) {
    return true;
  }
  // Only these five values are compared; the view id, layout and expandable state that
  // PlayResult.fromBundle sets play no part.
  if (o instanceof SearchProviderChoice) {
    SearchProviderChoice choice = (SearchProviderChoice) o;
    if (context.equals(choice.getContext()) && title.equals(choice.getTitle())) {
      String description = this.description;
      // Description alone may be null, and null matches only null.
      if ((description == null
              ? choice.getDescription() == null
              : description.equals(choice.getDescription()))
          && packageName.equals(choice.getPackageName())
          && image.equals(choice.getImage())) {
        return true;
      }
    }
  }
  return false;
}

@Override
public final int hashCode() {
  // Folds in context, title, description (0 when null) and packageName by multiplying by 1000003
  // and xoring; the image's hash is xored in last.
  int hash = (context.hashCode() ^ 1000003) * 1000003 ^ title.hashCode();
  String description = this.description;
  int hash1 =
      ((hash * 1000003 ^ (description == null ? 0 : description.hashCode())) * 1000003
              ^ packageName.hashCode())
          * 1000003;
  return image.hashCode() ^ hash1;
}

@Override
public final Context getContext() {
  return context;
}

@Override
public final ChoiceImage getImage() {
  return image;
}

@Override
public final String getDescription() {
  return description;
}

@Override
public final String getPackageName() {
  return packageName;
}

@Override
public final String getTitle() {
  return title;
}

@Override
public final String toString() {
  // String.valueOf keeps a null context or image from throwing.
  return "SearchProviderChoice{context=" + String.valueOf(context) + ", title=" + title
      + ", description=" + description + ", packageName=" + packageName
      + ", image=" + String.valueOf(image) + "}";
}
}
