package unnamed;

/** Maps an element. */
public interface Mapper<T, R> {
    R apply(T value);
}
