package unnamed;

/** Ends a pool's threads. */
public final class ThreadUtils2 {
    private ThreadUtils2() {
    }

    /** Interrupts the thread and, with wait, waits for it to end. */
    public static void shutdown(Thread thread, boolean wait) {
        thread.interrupt();
        if (wait && thread != Thread.currentThread()) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
