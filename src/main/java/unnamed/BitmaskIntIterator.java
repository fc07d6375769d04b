package unnamed;

import com.googlecode.javaewah.IntIterator;

/**
 * Yields set-bit indices in increasing order from chunks that pair a fill run of 64-bit words with
 * literal words.
 */
public final class BitmaskIntIterator implements IntIterator {
    /**
     * Bit source backing the iterator.
     */
    private final ChunkSource chunks;
    /**
     * Next index inside a fill run, or the index of the next loaded word's first bit.
     */
    private int baseIndex;
    /**
     * Exclusive end index of the current fill run.
     */
    private int runEnd;
    /**
     * Buffer the literal words are read from.
     */
    private final BitmapWords words;
    /**
     * Bits from the current word.
     */
    private long currentWord;
    /**
     * Output index that corresponds to the least-significant bit of {@code currentWord}.
     */
    private int wordBase;
    /**
     * Next word index to load.
     */
    private int nextWord;
    /**
     * Exclusive word limit for the current chunk.
     */
    private int wordLimit;
    private boolean nextAvailable;

    /**
     * Creates an iterator over the provided bit source.
     *
     * @param chunks bit source
     */
    public BitmaskIntIterator(ChunkSource chunks) {
        this.chunks = chunks;
        this.words = chunks.getWords();
        // Primed here so hasNext() only reads the flag; next() refills it after each index.
        this.nextAvailable = advance();
    }

    /**
     * Ensures {@code currentWord} has bits or that no more words remain.
     *
     * @return {@code true} if a non-zero word is available
     */
    private boolean loadWord() {
        while (currentWord == 0 && nextWord < wordLimit) {
            currentWord = words.getWord(nextWord++);
            // wordBase takes baseIndex before the 64-bit step, so bit 0 of this word maps to that
            // index; all-zero words are skipped.
            wordBase = baseIndex;
            baseIndex += 64;
        }
        return currentWord != 0;
    }

    /**
     * Starts a new chunk and resets decoding state.
     *
     * @param chunk chunk to decode
     */
    private void loadChunk(final Chunk chunk) {
        // Example: baseIndex 128 and run length 2 give runEnd 256. A clear fill bit moves
        // baseIndex straight to runEnd, so that run reports nothing.
        this.runEnd = this.baseIndex + ((int) chunk.getRunLength() * 64);
        if (!chunk.getRunBit()) {
            this.baseIndex = this.runEnd;
        }

        int chunkLength = chunk.getLiteralWordCount();
        nextWord = chunks.getWordIndex();
        wordLimit = nextWord + chunkLength;
    }

    /**
     * Whether indices of a set-bit fill run remain.
     *
     * @return {@code true} while inside a run
     */
    private boolean inRun() {
        return this.baseIndex < this.runEnd;
    }

    @Override
    public boolean hasNext() {
        return nextAvailable;
    }

    /**
     * Advances until a new set-bit index is found or input is exhausted.
     *
     * @return {@code true} if a set bit is available
     */
    public boolean advance() {
        while (!inRun() && !loadWord()) {
            if (chunks.hasNext()) {
                loadChunk(chunks.nextChunk());
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int next() {
        final int out;
        if (inRun()) {
            out = this.baseIndex++;
        } else {
            long w = currentWord;
            // w & -w isolates the lowest set bit: for w = 12 (binary 1100) it is 4, bitCount(3) is
            // 2, so out is wordBase + 2, and the XOR clears that bit.
            long lowest = w & -w;
            out = wordBase + Long.bitCount(lowest - 1L);
            currentWord ^= lowest;
        }
        nextAvailable = advance();
        return out;
    }
}
