/*
 * An enum of eight shape kinds. Each kind has a short code value and a hasChildren flag. The
 * one-argument constructor sets the flag to true, so Stroke through GradientStroke have it and
 * Shape, Group and Transform do not. At class load, the static block maps values to entries,
 * filters the entries with the flag and collects their values. None of these results is kept.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public enum ShapeType {
    Stroke("st"),
    Fill("fl"),
    Solid("1"),
    GradientFill(""),
    GradientStroke(""),
    Shape("", false),
    Group("", false),
    Transform("", false);

    private static final EnumEntries ALL_VALUES = Enums.entriesOf(values());
    public final String value;
    private final boolean hasChildren;

    static {
        // Builds lookup structures over the entries; the results are not kept.
        final int capacity = CollectionUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(ALL_VALUES));
        // The map's capacity is at least 16, whatever mapCapacity returns.
        final Map linkedHashMap = new LinkedHashMap<>(MathUtils.coerceAtLeast(capacity, 16));
        final Iterator iterator = new ListIteratorWrapper(ALL_VALUES);
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            // Five entries share the value "", and each put replaces the last. The map ends with
            // four keys, "st", "fl", "1" and "", and "" maps to Transform.
            linkedHashMap.put(((ShapeType) next).value, next);
        }
        final ArrayList list = new ArrayList<>();
        final Iterator iterator2 = new ListIteratorWrapper(ALL_VALUES);
        while (iterator2.hasNext()) {
            final Object next2 = iterator2.next();
            // Five entries pass this test: Stroke, Fill, Solid, GradientFill and GradientStroke.
            if (((ShapeType) next2).hasChildren) {
                list.add(next2);
            }
        }
        final Collection list3 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list));
        final Iterator iterator3 = list.iterator();
        while (iterator3.hasNext()) {
            // The list ends up holding "st", "fl", "1", "" and "". Duplicates stay, because this
            // is a list.
            list3.add(((ShapeType) iterator3.next()).value);
        }
    }

    private ShapeType(final String value, final boolean hasChildren) {
        this.value = value;
        this.hasChildren = hasChildren;
    }

    private ShapeType(final String s) {
        // Delegates with the flag set to true.
        this(s, true);
    }
}
