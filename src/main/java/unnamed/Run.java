package unnamed;

/** A run of a compressed 32-bit bitmap: its fill words and the literal words after them. */
public interface Run {
    int getRunLength();

    boolean getRunBit();

    int getLiteralWordCount();
}
