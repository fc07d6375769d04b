package unnamed;

/** The chunks of a compressed bitmap, in order, over its words. */
public interface ChunkSource {
    BitmapWords getWords();

    boolean hasNext();

    Chunk nextChunk();

    /** The index of the current chunk's first literal word. */
    int getWordIndex();
}
