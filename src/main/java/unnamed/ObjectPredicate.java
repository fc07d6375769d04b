package unnamed;

/** Tests an element. */
public interface ObjectPredicate {
    boolean test(Object value);
}
