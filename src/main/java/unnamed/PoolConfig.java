package unnamed;

/** How a thread pool makes its threads. */
public class PoolConfig {
    public boolean daemon;
}
