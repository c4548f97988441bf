package unnamed;

import java.util.Map;

/** Represents a palette of color keys mapping to color ints, used to recolor animations. */
public final class SwatchiePalette {

  public final Map<String, Integer> data;

  public SwatchiePalette(Map<String, Integer> data) {
    this.data = data;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SwatchiePalette)) {
      return false;
    }
    SwatchiePalette other = (SwatchiePalette) o;
    // Palettes with equal maps are equal, whatever map class holds them.
    return Equality.equal(data, other.data);
  }

  @Override
  public int hashCode() {
    // data must not be null, or hashCode throws NullPointerException.
    return data.hashCode();
  }

  @Override
  public String toString() {
    return "SwatchiePalette(data=" + data + ")";
  }
}
