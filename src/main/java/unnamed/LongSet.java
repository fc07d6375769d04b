package unnamed;

/**
 * A set of long values.
 */
public interface LongSet {
    void add(long value);

    boolean contains(long value);

    void remove(long value);
}
