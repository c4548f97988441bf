/*
 * Implements several unrelated one-argument conversions in a single Function class, chosen by the
 * type fixed at construction. Only apply depends on the type; andThen and compose fall back to the
 * default Function behavior in every branch. queryAppChoices uses type 0 to take the future out of
 * each query pair before the futures are combined. Type 11 is the largest case: it sorts a list of
 * ranges by lower bound, merges each run of connected ranges, rejects real overlaps and returns an
 * immutable range set.
 */
package unnamed;

import com.google.android.apps.setupwizard.searchselector.DseFlowControlActivity;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.function.Function;

public final class FunctionDispatcher implements Function {
    /**
     * Selects the apply branch; values outside 0 to 12 take the default branch.
     */
    private final int type;

    public FunctionDispatcher(int type) {
        this.type = type;
    }

    public final java.util.function.Function andThen(java.util.function.Function function) {
        switch (this.type) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            case 3:
                return Function.super.andThen(function);
            case 4:
                return Function.super.andThen(function);
            case 5:
                return Function.super.andThen(function);
            case 6:
                return Function.super.andThen(function);
            case 7:
                return Function.super.andThen(function);
            case 8:
                return Function.super.andThen(function);
            case 9:
                return Function.super.andThen(function);
            case 10:
                return Function.super.andThen(function);
            case 11:
                return Function.super.andThen(function);
            case 12:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                ObjectPair pair = (ObjectPair) obj;
                Logger2 dseWriter = DseEligibilityChecker.logger;
                return (ListenableFuture) pair.second;
            case 1:
                ListenableFuture listenableFuture = (ListenableFuture) obj;
                Logger2 dseWriter2 = DseFlowControlActivity.LOG;
                // Blocks until the future finishes. An execution failure or interruption is logged
                // and turned into false.
                try {
                    return (Boolean) listenableFuture.get();
                } catch (ExecutionException | InterruptedException unused) {
                    DseFlowControlActivity.LOG.logError("Failed to install the chosen app.");
                    return false;
                }
            case 2:
                return ((ValuePair) obj).first;
            case 3:
                // Types 3 and 4 behave identically, both returning the pair's second value.
                return ((ValuePair) obj).second;
            case 4:
                return ((ValuePair) obj).second;
            case 5:
                VariantEntry entry = (VariantEntry) obj;
                // The entry's variant is used only when variantCase is 3; otherwise the secondary
                // default instance is converted. Type 7 does the same with case 1 and the primary
                // converter.
                return new ConvertedEntry(entry, VariantConverter.convertSecondary(entry.variantCase == 3 ? (SecondaryVariant) entry.variant : SecondaryVariant.DEFAULT_INSTANCE));
            case 6:
                return VariantConverter.convertPrimary((PrimaryVariant) obj);
            case 7:
                VariantEntry entry2 = (VariantEntry) obj;
                return new ConvertedEntry(entry2, VariantConverter.convertPrimary(entry2.variantCase == 1 ? (PrimaryVariant) entry2.variant : PrimaryVariant.DEFAULT_INSTANCE));
            case 8:
                return VariantConverter.convertSecondary((SecondaryVariant) obj);
            case 9:
                return ((ValueHolder) obj).value();
            case 10:
                MappedItem ignored = (MappedItem) obj;
                // Type 10 ignores its input apart from the cast, which throws ClassCastException
                // for a non-MappedItem, and always returns 9.
                return 9;
            case 11:
                Logger2 dseWriter3 = (Logger2) obj;
                // The input's delegate must be a List of ValueRange. The sort below reorders that
                // list in place, and the builder is sized to its length.
                ImmutableListBuilder listBuilder = new ImmutableListBuilder(((List) dseWriter3.delegate).size());
                ValueRange allRange = ValueRange.ALL;
                Collections.sort((List) dseWriter3.delegate, RangeOrdering.LOWER_BOUND_ORDER);
                Iterator it = ((List) dseWriter3.delegate).iterator();
                // PeekIterator lets the inner loop look at the next range without consuming it;
                // the peek below fills peekedElement at most once per element.
                PeekIterator p = it instanceof PeekIterator ? (PeekIterator) it : new PeekIterator(it);
                while (p.hasNext()) {
                    ValueRange range = (ValueRange) p.next();
                    // The inner loop runs once for each following range connected to the current
                    // one, and skips each of them after the check.
                    while (p.hasNext()) {
                        if (!p.hasPeeked) {
                            p.peekedElement = p.iterator.next();
                            p.hasPeeked = true;
                        }
                        ValueRange nextRange = (ValueRange) p.peekedElement;
                        RangeBound rangeLower = range.lowerBound;
                        RangeBound nextUpper = nextRange.upperBound;
                        RangeBound nextLower = nextRange.lowerBound;
                        RangeBound rangeUpper = range.upperBound;
                        int lowerCompare = rangeLower.compareBound(nextLower);
                        int upperCompare = rangeUpper.compareBound(nextUpper);
                        // The ranges are not connected when the current one ends before the next
                        // starts, or starts after it ends; the current range is then final.
                        // Example: [1, 3] followed by [5, 7] breaks here, and the two stay
                        // separate entries.
                        if (rangeLower.compareBound(nextUpper) > 0 || nextLower.compareBound(rangeUpper) > 0) {
                            break;
                        }
                        // The part the two ranges share by bounds must be empty, or
                        // checkArgument fails with both ranges in the message.
                        CollectionChecks.checkArgument(lowerCompare >= 0 && upperCompare <= 0 ? range.isEmpty() : upperCompare >= 0 ? nextRange.isEmpty() : nextLower.compareBound(rangeUpper) == 0, "Overlapping ranges not permitted but found %s overlapping %s", range, nextRange);
                        // Each connected range is consumed here and merged into the current one,
                        // which spans both.
                        ValueRange skippedRange = (ValueRange) p.next();
                        RangeBound skippedLower = skippedRange.lowerBound;
                        RangeBound skippedUpper = skippedRange.upperBound;
                        // The merged range keeps the current lower bound, which the sort makes the
                        // smaller, and takes whichever upper bound compares higher.
                        range = new ValueRange(range.lowerBound, upperCompare >= 0 ? range.upperBound : skippedUpper);
                    }
                    listBuilder.add(range);
                }
                ImmutableList ranges = listBuilder.build();
                // No ranges gives the shared EMPTY set, and a single range equal to ALL gives the
                // shared ALL set. Any other list is wrapped as built, and the count check relies
                // on build() returning an ArrayImmutableList.
                return ranges.isEmpty() ? ImmutableRanges.EMPTY : (((ArrayImmutableList) ranges).count != 1 || !((ValueRange) CollectionChecks.getOnlyElement(ranges)).equals(ValueRange.ALL)) ? new ImmutableRanges(ranges) : ImmutableRanges.ALL;
            case 12:
                // Type 12 builds a list builder, while the default branch builds a set builder, so
                // any unmatched type needs an ImmutableSetBuilder input.
                return ((ImmutableListBuilder) obj).build();
            default:
                return ((ImmutableSetBuilder) obj).build();
        }
    }

    public final java.util.function.Function compose(java.util.function.Function function) {
        switch (this.type) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            case 3:
                return Function.super.compose(function);
            case 4:
                return Function.super.compose(function);
            case 5:
                return Function.super.compose(function);
            case 6:
                return Function.super.compose(function);
            case 7:
                return Function.super.compose(function);
            case 8:
                return Function.super.compose(function);
            case 9:
                return Function.super.compose(function);
            case 10:
                return Function.super.compose(function);
            case 11:
                return Function.super.compose(function);
            case 12:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
