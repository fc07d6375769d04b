package unnamed;

/** The outcome of a piece of work: a value of type T, or a failure of type F. */
public interface Outcome<T, F> {
}
