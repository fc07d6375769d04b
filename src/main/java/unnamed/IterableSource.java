package unnamed;

/** Something whose elements can be iterated. */
public interface IterableSource {
    IteratorKit.Wrapper iterator();
}
