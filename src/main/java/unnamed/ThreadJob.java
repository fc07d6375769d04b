package unnamed;

/**
 * A unit of work that a thread runs.
 */
public interface ThreadJob {
    void execute();
}
