package unnamed;

/**
 * An entry that tells its own type code.
 */
public abstract class TypedEntry {
    public abstract int getType();
}
