package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ThreadRegistry {
    private List<WorkerThread2> threads = new ArrayList<>();
    public PoolConfig config;

    public ThreadRegistry(PoolConfig config) {
        this.config = config;
    }

    public ThreadRegistry removeThread(WorkerThread2 thread) {
        synchronized(this.threads) {
            this.threads.remove(thread);
            return this;
        }
    }

    public ThreadRegistry clearThreads() {
        synchronized(this.threads) {
            for (WorkerThread2 thread : this.threads) {
                ThreadUtils2.shutdown(thread, true);
            }
            this.threads.clear();
        }

        return this;
    }

    public WorkerThread2 createThread(ThreadJob job) {
        WorkerThread2 thread = new WorkerThread2(this.config, job);
        synchronized(this.threads) {
            this.threads.add(thread);
        }

        thread.setDaemon(this.config.daemon);
        thread.start();
        return thread;
    }
}
