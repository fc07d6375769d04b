package unnamed;

/** Runs of equal bits: whether one is left, its bit, how many bits remain in it, and moving on. */
public interface RunSource {
    boolean hasNext();

    boolean isCurrentSet();

    int remaining();

    void skipRemaining();

    void move(int bits);
}
