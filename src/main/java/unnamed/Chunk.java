package unnamed;

/** A run of a compressed bitmap: its fill words (all set or all clear) and the literal words after them. */
public interface Chunk {
    long getRunLength();

    boolean getRunBit();

    int getLiteralWordCount();
}
