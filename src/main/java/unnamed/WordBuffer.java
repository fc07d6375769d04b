/*
 * Declares the storage a compressed bitmap is built on. It has words addressed by offset, a top
 * word that several operations act on, and range operations that copy, insert or remove runs of
 * words, some inverting bits on the way.
 */
package unnamed;

/**
 * A growable buffer of 32-bit words, as WordBuffer2 implements it.
 */
public interface WordBuffer extends Cloneable {
    void clear();

    WordBuffer copy();

    void orWord(int off, int word);

    void insertGap(int at, int len);

    void removeLast();

    void removeWords(int at, int len);

    void appendInverted(WordBuffer other, int at, int len);

    void appendWords(WordBuffer other, int at, int len);

    void invertWord(int off);

    void push(int word);

    void ensureSize(int endIndex);

    int size();

    void andTop(int word);

    void orTop(int word);

    void trim();

    void swap(WordBuffer other);

    int getWord(int off);

    void setWord(int off, int word);

    void andWord(int off, int word);

    void setTop(int word);

    int getTop();

    Object clone() throws CloneNotSupportedException;
}
