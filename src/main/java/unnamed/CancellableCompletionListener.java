/*
 * Runs a wrapped listener on the given executor when a task completes, unless cancel has cleared
 * it first. The check and cancel share one lock, so once cancel returns, no later delivery reaches
 * the listener.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CancellableCompletionListener<TResult> implements CompletionListener<TResult> {

    private final Object lock = new Object();
    public Executor executor;
    private OnCompleteListener<TResult> listener;

    public CancellableCompletionListener(Executor executor, OnCompleteListener<TResult> listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void onComplete(final CompletedTask<TResult> task) {
        // The null check runs when the executor runs the task, not when onComplete is called.
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                synchronized (lock) {
                    if (listener != null) {
                        listener.onComplete(task);
                    }
                }
            }
        });
    }

    @Override
    public final void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }
}
