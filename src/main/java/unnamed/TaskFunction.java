/*
 * Maps a name to a new FlagHolder that wraps a fresh CacheLoadTask built from the stored
 * LoaderContext and FlagSource. It also marks the shared results array, so the array's owner can
 * tell that apply ran.
 */
package unnamed;


import java.util.function.Function;

public final class TaskFunction extends Object implements Function {

    public final LoaderContext context;

    public final FlagSource flag;

    /**
     * Must have at least one slot, because apply writes to index 0.
     */
    public final boolean[] results;

    public TaskFunction(LoaderContext ctx, FlagSource flag2, boolean[] array) {
        this.context = ctx;
        this.flag = flag2;
        this.results = array;
    }

    /**
     * Delegates to the default Function composition.
     */
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        String name = (String) obj;
        CacheLoadTask newTask = new CacheLoadTask(this.context, this.flag);
        boolean hasDefault = this.flag.hasDefault;

        FlagHolder scoredHolder = new FlagHolder(newTask, null);
        // Each call sets the first slot, which tells the array's owner that a new holder was
        // created.
        this.results[0] = true;
        return scoredHolder;

    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
