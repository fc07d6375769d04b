package unnamed;

/** A task that has completed, as its listeners and continuations receive it. */
public interface CompletedTask<TResult> {
}
