package unnamed;

/** Hears a task's completion until it is cancelled. */
public interface CompletionListener<TResult> {
    void onComplete(CompletedTask<TResult> task);

    void cancel();
}
