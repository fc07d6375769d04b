/*
 * Merges a chunked bitmap, made of fill runs and 32-bit literal words, into maximal runs of equal
 * bits capped at limit. Fill runs and literal bits both go through step, which keeps adding to
 * remaining while the bit value matches lastValue. findNext pulls the next chunk when the current
 * one is used up. A caller reads isCurrentSet and remaining, then calls move or skipRemaining to
 * consume bits, and the next run is started once remaining drops to zero.
 */
package unnamed;

/**
 * Walks a run-length encoded bitmap of {@code limit} bits as runs of equal bits.
 */
public final class RunIterator implements RunSource {
    private final RunSource2 chunks;
    private final int limit;

    private final WordBuffer words;
    private int nextWord;
    private int wordLimit;
    private int currentWord;
    private int bitMask;

    private boolean runValue;
    private int runEnd;
    private Boolean lastValue;

    private int position;
    private int remaining;

    private boolean nextAvailable;

    /**
     * The first chunk is read and the first run accumulated here, so hasNext and remaining are
     * valid right after construction.
     */
    public RunIterator(RunSource2 source, int size) {
        this.chunks = source;
        this.limit = size;
        words = source.getWords();
        nextAvailable = findNext();
    }

    private int runLength() {
        return runEnd - position;
    }

    private boolean currentBitSet() {
        return (currentWord & bitMask) != 0;
    }


    private Run nextRun() {
        return chunks.nextRun();
    }

    private void advance(int size) {
        position += size;
    }

    private boolean hasNextRun() {
        return chunks.hasNext();
    }

    private void loadRun(Run run) {
        int size = run.getRunLength();
        // Fill runs count 32 bits per unit and are clipped to limit; position 100, length 2 and
        // limit 150 give runEnd 150 rather than 164.
        runEnd = Math.min(limit, position + size * 32);
        runValue = run.getRunBit();
        int chunkLength = run.getLiteralWordCount();
        nextWord = chunks.getWordIndex();
        wordLimit = nextWord + chunkLength;
    }

    // Extends the current run while the following bits keep the same value.
    private void step() {
        // A matching fill run is absorbed whole; a run of the other value leaves position
        // unchanged so that it starts the next run.
        if (inRun()) {
            if (lastValue == null || lastValue == runValue) {
                lastValue = runValue;
                int size = runLength();
                remaining += size;
                advance(size);
                step();
            }
        } else {
            // Literal bits are taken one at a time, lowest first, until a bit differs from
            // lastValue.
            if (loadNextWord()) {
                boolean bit = currentBitSet();
                if (lastValue == null || lastValue == bit) {
                    lastValue = bit;
                    ++remaining;
                    advance(1);
                    shiftBit();
                    step();
                }
            } else {
                findNext();
            }
        }
    }

    private boolean findNext() {
        while (!inRun() && !loadNextWord()) {
            if (hasNextRun()) {
                loadRun(nextRun());
                step();
            } else {
                // With no chunks left, input still counts as available if step has already
                // accumulated a run.
                return lastValue != null;
            }
        }
        return true;
    }

    private boolean inRun() {
        return position < runEnd;
    }

    private void shiftBit() {
        currentWord = currentWord & ~bitMask;
        bitMask <<= 1;
    }

    // After the last run, bits below the limit still count as unset bits.
    private boolean loadNextWord() {
        // bitMask becomes 0 only after it is shifted past all 32 bits, so a word whose higher bits
        // are all zero is still walked bit by bit as unset bits.
        while (currentWord == 0 && bitMask == 0 && nextWord < wordLimit) {
            currentWord = words.getWord(nextWord++);
            bitMask = 1;
        }
        return (currentWord != 0 || bitMask != 0 || !hasNextRun()) && position < limit;
    }


    @Override
    public boolean hasNext() {
        return nextAvailable;
    }

    @Override
    public boolean isCurrentSet() {
        // Unboxes lastValue, so it needs a run to have been accumulated.
        return lastValue;
    }

    @Override
    public int remaining() {
        return remaining;
    }

    @Override
    public void skipRemaining() {
        move(remaining);
    }

    @Override
    public void move(int i) {
        remaining -= i;
        // The surplus carries over: remaining -3 followed by a next run of 5 leaves remaining 2,
        // and the loop repeats until remaining is positive or the input ends.
        if (remaining <= 0) {
            do {
                // Clearing lastValue lets step begin a run of either value.
                lastValue = null;
                step();
                nextAvailable = findNext();
            } while (remaining <= 0 && nextAvailable);
        }
    }

}
