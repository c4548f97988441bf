package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

public final class SetContractSupplier implements Supplier {
    private final int mode;
    public final OnboardingNode2 context;
    public final Set items;
    public final Set extras;

    public SetContractSupplier(OnboardingNode2 context, Set items, Set extras, int mode) {
        this.mode = mode;
        this.context = context;
        this.items = items;
        this.extras = extras;
    }

    @Override
    public final Object get() {
        // A non-zero mode builds a ListContract from two lists sized to the sets and filled with the
        // set contents.
        if (this.mode != 0) {
            int itemCount = CollectionUtils.sizeOrDefault(this.items);
            ArrayList list = new ArrayList<>(itemCount);
            list.addAll(this.items);
            int extraCount = CollectionUtils.sizeOrDefault(this.extras);
            ArrayList extraList = new ArrayList<>(extraCount);
            extraList.addAll(this.extras);
            // Capacities come from sizeOrDefault; merged holds the items followed by the extras.
            List merged = CollectionUtils.plus(list, extraList);
            OnboardingNode2 context = this.context;
            return new ListContract(context, merged);
        }
        Set extras = this.extras;
        Set items = this.items;
        OnboardingNode2 context = this.context;
        // Mode 0 passes both sets through unchanged.
        return new SetContract(context, items, extras);
    }
}
