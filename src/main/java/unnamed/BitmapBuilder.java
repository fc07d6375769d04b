/*
 * Accepts a bitmap word by word or in runs of empty or literal words, plus a clear and a final
 * size in bits.
 */
package unnamed;

public interface BitmapBuilder {
    void clear();

    void addWord(long word);

    void addLiteralWord(long word);

    void addStreamOfEmptyWords(boolean v, long number);

    void addStreamOfNegatedLiteralWords(BitmapWords words, int start, int number);

    void addStreamOfLiteralWords(BitmapWords words, int start, int number);

    void setSizeInBitsWithinLastWord(int number);
}
