package unnamed;

/** A pool's thread that runs one job. */
public class WorkerThread2 extends Thread {
    private final ThreadJob job;

    public WorkerThread2(PoolConfig config, ThreadJob job) {
        this.job = job;
    }

    @Override
    public void run() {
        job.execute();
    }
}
