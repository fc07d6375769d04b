package unnamed;

/** A gate that holds work back until it opens. */
public interface Gate {
}
