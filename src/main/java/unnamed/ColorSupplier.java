package unnamed;

import java.util.Collection;
import java.util.List;

/** Supplies a color value for an animation value callback, in the form its mode asks for. */
public final class ColorSupplier implements ValueProvider2 {

  /** The first color in the list is used for a fill. */
  public static final int FILL_FIRST_COLOR = 0;
  /** The first color in the list is used for a stroke. */
  public static final int STROKE_FIRST_COLOR = 1;
  /** The value is returned as it is. */
  public static final int WRAPPED = 2;
  /** The colors are returned as an Integer array. */
  public static final int COLOR_ARRAY = 3;

  private final int mode;

  public final Object value;

  /** @param mode One of FILL_FIRST_COLOR, STROKE_FIRST_COLOR, WRAPPED or COLOR_ARRAY. */
  public ColorSupplier(Object value, int mode) {
    this.mode = mode;
    this.value = value;
  }

  @Override
  public final Object getValue() {
    // FILL_FIRST_COLOR and STROKE_FIRST_COLOR behave alike and need value to be a List. Any mode
    // other than these and WRAPPED falls to the Integer array case.
    switch (mode) {
      case FILL_FIRST_COLOR:
      case STROKE_FIRST_COLOR:
        return (Integer) CollectionHelpers.first((List) value);
      case WRAPPED:
        return value;
      default:
        // value must be a Collection of Integers, otherwise toArray throws ArrayStoreException.
        return (Integer[]) ((Collection) value).toArray(new Integer[0]);
    }
  }
}
