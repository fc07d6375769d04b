package unnamed;

/** The runs of a compressed 32-bit bitmap, in order, over its words. */
public interface RunSource2 {
    WordBuffer getWords();

    boolean hasNext();

    Run nextRun();

    /** The index of the current run's first literal word. */
    int getWordIndex();
}
