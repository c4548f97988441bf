/*
 * An enum of 46 illustration color tokens, each holding a human-readable label that is derived
 * from its constant name. While the class initializes, the static block walks every entry in
 * declaration order and gathers the labels into a list. It then passes that list to
 * CollectionUtils.toSet. Nothing else reads the list or the set.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public enum IlloColor {
    ILLO_BG_1("Illo Bg 1"),
    ILLO_BG_2("Illo Bg 2"),
    ILLO_BG_3("Illo Bg 3"),
    ILLO_BG_4("Illo Bg 4"),
    ILLO_ACCENT_SUBTLE_1("Illo Accent Subtle 1"),
    ILLO_ACCENT_SUBTLE_2("Illo Accent Subtle 2"),
    ILLO_ACCENT_SUBTLE_3("Illo Accent Subtle 3"),
    ILLO_ACCENT_SUBTLE_4("Illo Accent Subtle 4"),
    ILLO_ACCENT_DYNAMIC_1("Illo Accent Dynamic 1"),
    ILLO_ACCENT_DYNAMIC_2("Illo Accent Dynamic 2"),
    ILLO_ACCENT_DYNAMIC_3("Illo Accent Dynamic 3"),
    ILLO_CORE_THEME_0("Illo Core Theme 0"),
    ILLO_CORE_THEME_1("Illo Core Theme 1"),
    ILLO_CORE_THEME_2("Illo Core Theme 2"),
    ILLO_CORE_THEME_3("Illo Core Theme 3"),
    ILLO_CORE_SECONDARY_0("Illo Core Secondary 0"),
    ILLO_CORE_SECONDARY_1("Illo Core Secondary 1"),
    ILLO_CORE_SECONDARY_2("Illo Core Secondary 2"),
    ILLO_CORE_SECONDARY_3("Illo Core Secondary 3"),
    ILLO_CORE_TERTIARY_0("Illo Core Tertiary 0"),
    ILLO_CORE_TERTIARY_1("Illo Core Tertiary 1"),
    ILLO_CORE_TERTIARY_2("Illo Core Tertiary 2"),
    ILLO_CORE_TERTIARY_3("Illo Core Tertiary 3"),
    ILLO_INVERSE_1("Illo Inverse 1"),
    ILLO_INVERSE_BLACK("Illo Inverse Black"),
    ILLO_INVERSE_WHITE("Illo Inverse White"),
    ILLO_FIXED_1("Illo Fixed 1"),
    ILLO_FIXED_2("Illo Fixed 2"),
    ILLO_FIXED_3("Illo Fixed 3"),
    ILLO_FIXED_BLACK("Illo Fixed Black"),
    ILLO_FIXED_WHITE("Illo Fixed White"),
    ILLO_ERROR_1("Illo Error 1"),
    ILLO_ERROR_2("Illo Error 2"),
    ILLO_ERROR_3("Illo Error 3"),
    ILLO_WARNING_1("Illo Warning 1"),
    ILLO_WARNING_2("Illo Warning 2"),
    ILLO_WARNING_3("Illo Warning 3"),
    ILLO_POSITIVE_1("Illo Positive 1"),
    ILLO_POSITIVE_2("Illo Positive 2"),
    ILLO_POSITIVE_3("Illo Positive 3"),
    ILLO_SKIN_TONE_1("Illo Skin Tone 1"),
    ILLO_SKIN_TONE_2("Illo Skin Tone 2"),
    ILLO_SKIN_TONE_3("Illo Skin Tone 3"),
    ILLO_SKIN_TONE_4("Illo Skin Tone 4"),
    ILLO_SKIN_TONE_5("Illo Skin Tone 5"),
    ILLO_SKIN_TONE_6("Illo Skin Tone 6");

    /**
     * Wraps values() once while the class loads. Iteration through it follows declaration order,
     * from ILLO_BG_1 to ILLO_SKIN_TONE_6.
     */
    private static final EnumEntries ALL_VALUES = Enums.entriesOf(values());
    /**
     * For example, ILLO_CORE_THEME_0 carries "Illo Core Theme 0". All 46 labels differ, so a set
     * of them keeps 46 elements.
     */
    public final String label;

    static {
        // Collects the labels of all entries; the result is not kept.
        final Collection list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(ALL_VALUES));
        // Reads the entries through ListIteratorWrapper rather than a direct loop over values().
        final Iterator iterator = new ListIteratorWrapper(ALL_VALUES);
        while (iterator.hasNext()) {
            list.add(((IlloColor) iterator.next()).label);
        }
        // An exception from these helpers would fail the enum's class initialization, and every
        // later use of IlloColor would then fail.
        CollectionUtils.toSet(list);
    }

    private IlloColor(final String label) {
        this.label = label;
    }
}
