/*
 * Recolors a loaded animation from a SwatchiePalette once its composition arrives through
 * onResult. The composition is passed to animationView.h. Then a fixed table of rules is walked,
 * each pairing a layer key path with a palette key string and a shape-type code. resolveColorValue
 * turns the key string into colors from the palette's map, and a rule with any unresolved key is
 * skipped. Each remaining rule passes its LayerKeyPath, the color property chosen by the code and
 * a ColorSupplier to animationView.c. The suppliers hold colors looked up during this call, not
 * the palette itself.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Applies a SwatchiePalette's colors to the layers of a loaded animation. */
public final class SwatchColorApplier implements ResultListener {

  public final LottieAnimationView animationView;
  public final SwatchiePalette palette;

  public SwatchColorApplier(LottieAnimationView animationView, SwatchiePalette palette) {
    this.animationView = animationView;
    this.palette = palette;
  }

  /**
   * The result is cast to AnimationComposition before anything else, so a result of another type
   * throws ClassCastException and no rule is applied.
   */
  @Override
  public final void onResult(Object composition) {
    animationView.h((AnimationComposition) composition);

    // Layer key paths, the palette keys of their colors and the shape type each rule colors.
    List<KeyPath> colorRules = (List<KeyPath>) CollectionHelpers.listOf(new KeyPath[] {
        new KeyPath(CollectionHelpers.listOf(new String[] {"b", "a", "d"}), "Illo Core Secondary 3", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"c", "a", "b"}), "Illo Core Theme 3", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"d", "a", "b"}), "Illo Core Secondary 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"e", "a", "e"}), "Illo Accent Subtle 1", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"f", "b", "a", "b"}), "Illo Core Theme 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"f", "c", "a", "d"}), "Illo Core Secondary 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"f", "d", "a", "b"}), "Illo Core Tertiary 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"f", "e", "a", "b"}), "Illo Core Theme 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"f", "f", "a", "d"}), "Illo Core Secondary 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"f", "g", "a", "b"}), "Illo Core Tertiary 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"g", "a", "b"}), "Illo Core Theme 0", "st"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"g", "b", "a"}), "Illo Core Theme 0", "st"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"g", "c", "a"}), "Illo Core Theme 0", "st"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"g", "d", "b"}), "Illo Core Theme 3", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"g", "e", "c"}), "Illo Core Theme 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"g", "f", "b"}), "Illo Skin Tone 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"g", "g", "b"}), "Illo Core Theme 0", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"g", "h", "a"}), "Illo Skin Tone 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"i", "a", "b"}), "Illo Fixed Black", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"i", "b", "b"}), "Illo Fixed Black", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"i", "c", "b"}), "Illo Fixed Black", "st"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"i", "d", "b"}), "Illo Skin Tone 5", "st"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"j", "a", "b"}), "Illo Skin Tone 5", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"k", "a", "b"}), "Illo Fixed White", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"k", "b", "b"}), "Illo Skin Tone 5", "st"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"k", "c", "b"}), "Illo Skin Tone 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"l", "a", "b"}), "Illo Skin Tone 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"m", "a", "b"}), "Illo Fixed White", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"m", "b", "b"}), "Illo Skin Tone 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"n", "a", "b"}), "Illo Skin Tone 5", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"n", "b", "b"}), "Illo Skin Tone 5", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"o", "a", "b"}), "Illo Skin Tone 5", "st"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"o", "a", "c"}), "Illo Fixed White", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"o", "b", "b"}), "Illo Skin Tone 5", "st"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"o", "c", "b"}), "Illo Skin Tone 5", "st"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"o", "d", "b"}), "Illo Skin Tone 5", "st"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"o", "e", "b"}), "Illo Skin Tone 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"o", "f", "b"}), "Illo Skin Tone 5", "st"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"o", "g", "b"}), "Illo Skin Tone 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"o", "h", "b"}), "Illo Skin Tone 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"o", "i", "b"}), "Illo Skin Tone 5", "st"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"o", "j", "b"}), "Illo Skin Tone 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"o", "k", "b"}), "Illo Skin Tone 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"o", "l", "b"}), "Illo Skin Tone 5", "st"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"o", "m", "b"}), "Illo Skin Tone 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"o", "n", "b"}), "Illo Skin Tone 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"o", "o", "b"}), "Illo Core Theme 0", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"p", "a", "b"}), "Illo Core Theme 0", "st"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"p", "b", "b"}), "Illo Core Theme 0", "st"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"p", "c", "b"}), "Illo Core Theme 0", "st"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"p", "d", "c"}), "Illo Core Theme 3", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"p", "e", "c"}), "Illo Core Theme 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"p", "f", "a"}), "Illo Skin Tone 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"p", "g", "a"}), "Illo Core Theme 0", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"p", "h", "b"}), "Illo Skin Tone 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"q", "a", "b"}), "Illo Accent Subtle 4", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"r", "a", "b"}), "Illo Skin Tone 5", "st"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"r", "b", "b"}), "Illo Skin Tone 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"r", "c", "b"}), "Illo Skin Tone 5", "st"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"r", "d", "b"}), "Illo Skin Tone 5", "st"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"r", "e", "e"}), "Illo Skin Tone 5", "st"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"r", "f", "b"}), "Illo Skin Tone 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"r", "g", "b"}), "Illo Skin Tone 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"r", "h", "b"}), "Illo Skin Tone 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"r", "i", "b"}), "Illo Accent Dynamic 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"r", "j", "b"}), "Illo Skin Tone 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"r", "k", "b"}), "Illo Skin Tone 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"r", "l", "b"}), "Illo Skin Tone 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"r", "m", "b"}), "Illo Skin Tone 2", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"r", "n", "b"}), "Illo Accent Dynamic 1", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"r", "o", "b"}), "Illo Accent Dynamic 2", "st"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"r", "o", "c"}), "Illo Accent Subtle 1", "fl"),
        new KeyPath(CollectionHelpers.listOf(new String[] {"r", "p", "b"}), "Illo Accent Dynamic 1", "fl"),
        new KeyPath(CollectionHelpers.singletonList("s"), "Illo Bg 3", "1")});

    // Rules run in table order and each yields at most one call to c. Paths may share leading
    // parts, as o/a/b and o/a/c do, yet each is registered separately with its own color.
    for (KeyPath colorRule : colorRules) {
      // Lookup is per rule, so a palette without, say, Illo Skin Tone 5 leaves every rule naming
      // that key uncolored while rules with other keys still apply.
      List<Integer> paintBy = resolveColorValue(colorRule.label);
      // An empty list is the only sign of a failed lookup, and no error is raised for it.
      if (paintBy.isEmpty()) {
        continue;
      }
      // The key path's parts are copied out of the List into a String array, the form LayerKeyPath
      // is built from here.
      String[] pathParts = (String[]) colorRule.path.toArray(new String[0]);
      // Arrays.copyOf gives LayerKeyPath its own array, separate from pathParts.
      LayerKeyPath keyName = new LayerKeyPath(Arrays.copyOf(pathParts, pathParts.length));
      // The code picks exactly one branch by comparing it with each ShapeType value in turn
      // through Equality.equal. A code equal to none of them registers nothing for the rule.
      String type = colorRule.type;

      // Stroke and fill pass the whole resolved list. STROKE_FIRST_COLOR and FILL_FIRST_COLOR make
      // ColorSupplier return only its first entry, so any colors after the first are ignored.
      if (Equality.equal(type, ShapeType.Stroke.value)) {
        animationView.c(
            keyName, AnimationProperty.STROKE_COLOR,
            new ColorSupplier(paintBy, ColorSupplier.STROKE_FIRST_COLOR));
      } else if (Equality.equal(type, ShapeType.Fill.value)) {
        animationView.c(
            keyName, AnimationProperty.FILL_COLOR,
            new ColorSupplier(paintBy, ColorSupplier.FILL_FIRST_COLOR));
      } else if (Equality.equal(type, ShapeType.Solid.value)) {
        // paintBy is non-empty past the check above, so a first color always exists. It is wrapped
        // as an Integer and returned unchanged by WRAPPED mode.
        Integer arr = ((Number) CollectionHelpers.first(paintBy)).intValue();
        animationView.c(keyName, AnimationProperty.SOLID_COLOR, new ColorSupplier(arr, ColorSupplier.WRAPPED));
      } else if (Equality.equal(type, ShapeType.GradientFill.value)
          || Equality.equal(type, ShapeType.GradientStroke.value)) {
        // Gradient fill and gradient stroke share GRADIENT_COLOR. COLOR_ARRAY mode returns every
        // resolved color as an Integer[], so a key string A,B whose parts both resolve yields a
        // two-color array in that order.
        animationView.c(
            keyName, AnimationProperty.GRADIENT_COLOR,
            new ColorSupplier(paintBy, ColorSupplier.COLOR_ARRAY));
      }
    }
  }

  /**
   * Resolves the given palette key to a color list. A key may be a comma-separated list of palette
   * keys. If every key maps to a palette color, the colors are returned in order; otherwise an
   * empty list is returned.
   */
  private List<Integer> resolveColorValue(String key) {
    // Each split part is looked up as its own palette key, and colors are added in the order the
    // parts come back.
    List<String> keys = Equality.split(key, new String[] {","});
    // A fresh list on each call, so no two rules share a successful result.
    List<Integer> resolutions = new ArrayList<>();

    for (String k : keys) {
      // Map.get returns null both for an absent key and for a key mapped to null, so both count as
      // missing.
      Integer color = palette.data.get(k);
      if (color != null) {
        // Duplicate parts are each looked up and each add a color, so A,A with A present gives two
        // copies of A's color.
        resolutions.add(color);
      }
    }

    // A rule is left uncolored when any of its palette keys is missing.
    if (resolutions.size() < keys.size()) {
      // Each part adds at most one color, so a shorter list means a miss. Parts A and B with only
      // A present give size 1 < 2 and the shared empty list, which callers only read.
      return EmptyCollections.EMPTY_LIST;
    }

    // Only reached when every part resolved, so the list size equals the part count.
    return resolutions;
  }

}
