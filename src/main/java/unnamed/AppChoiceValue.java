/*
 * Immutable AppChoice holding seven values fixed at construction. It is compared field by field
 * against any AppChoice through that type's getters, and hashed by folding each field in with the
 * multiplier 1000003.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.setupwizard.searchselector.play.AppChoice;

public final class AppChoiceValue extends AppChoice {
  private final Context context;
  private final String title;
  private final String description;
  private final String packageName;
  private final int position;
  private final ChoiceImage image;
  private final int appType;

  /**
   * Only title and packageName are checked for null; context and image are stored as given, but
   * equals and hashCode dereference both, so they must be non-null before either is used.
   */
  public AppChoiceValue(
      Context context,
      String title,
      String description,
      String packageName,
      int position,
      ChoiceImage image,
      int appType) {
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
    this.position = position;
    this.image = image;
    this.appType = appType;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The match goes through the AppChoice getters, so another AppChoice subclass that reports the
    // same seven values is equal to this one.
    if (o instanceof AppChoice) {
      AppChoice choice = (AppChoice) o;
      if (context.equals(choice.getContext()) && title.equals(choice.getTitle())) {
        // Description is the one field allowed to be null on both sides, and null matches only
        // null.
        String description = this.description;
        if ((description == null
                ? choice.getDescription() == null
                : description.equals(choice.getDescription()))
            && packageName.equals(choice.getPackageName())
            && position == choice.getPosition()
            && image.equals(choice.getImage())
            && appType == choice.getAppType()) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies the running hash by 1000003 and xors in the next field, in the order
    // context, title, description (0 when null), packageName, position and image; appType is xored
    // in last with no further multiply.
    int hash = (context.hashCode() ^ 1000003) * 1000003 ^ title.hashCode();
    String description = this.description;
    int hash1 =
        ((((hash * 1000003 ^ (description == null ? 0 : description.hashCode())) * 1000003
                        ^ packageName.hashCode())
                    * 1000003
                ^ position)
                * 1000003
            ^ image.hashCode())
            * 1000003;
    return appType ^ hash1;
  }

  @Override
  public final int getAppType() {
    return appType;
  }

  @Override
  public final int getPosition() {
    return position;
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
    // String.valueOf prints a null context or image as "null" instead of throwing.
    return "AppChoice{context=" + String.valueOf(context) + ", title=" + title + ", description="
        + description + ", packageName=" + packageName + ", position=" + position + ", image="
        + String.valueOf(image) + ", appType=" + appType + "}";
  }
}
