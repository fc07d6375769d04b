package unnamed;

import java.util.Arrays;

public class WordBuffer2 implements WordBuffer, Cloneable {
    private static final int initialCapacity;

    static {
        initialCapacity = 4;
    }

    private int size = 1;
    private int[] words = null;

    public WordBuffer2() {
        this(initialCapacity);
    }

    public WordBuffer2(int initialCapacity) {
        words = new int[(initialCapacity < 1 ? 1 : initialCapacity)];
    }

    private int newCapacity(int extra) {
        int requested = size + extra;
        int cap = requested;
        if (cap >= words.length) { // grow; double up to 32k, then by 1.5
            if (cap < 32768)
                cap *= 2;
            else {
                cap = cap * 3 / 2;
                if (cap < requested)
                    cap = Integer.MAX_VALUE;
            }
        }
        return cap;
    }

    private void ensureCapacity(int extra) {
        int cap = newCapacity(extra);
        if (cap >= words.length) {
            int[] newWords = new int[cap];
            System.arraycopy(words, 0, newWords, 0, words.length);
            words = newWords;
        }
    }

    @Override
    public void clear() {
        size = 1;
        words[0] = 0;
    }

    @Override
    public WordBuffer2 copy() {
        WordBuffer2 c = null;
        try {
            c = (WordBuffer2) super.clone();
            c.words = words.clone();
            c.size = size;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return c;
    }

    @Override
    public void orWord(int off, int word) {
        words[off] |= word;
    }

    @Override
    public void insertGap(int at, int len) {
        ensureCapacity(len);
        System.arraycopy(words, at, words, at + len, size - at);
        size += len;
    }

    @Override
    public void removeLast() {
        setWord(--size, 0);
    }

    @Override
    public void removeWords(int at, int len) {
        System.arraycopy(words, at + len, words, at, size - at - len);
        for (int i = 0; i < len; i++)
            removeLast();
    }

    @Override
    public void appendInverted(WordBuffer other, int at, int len) {
        ensureCapacity(len);
        for (int i = 0; i < len; i++)
            words[size + i] = ~other.getWord(at + i);
        size += len;
    }

    @Override
    public void appendWords(WordBuffer other, int at, int len) {
        ensureCapacity(len);
        if (other instanceof WordBuffer2)
            System.arraycopy(((WordBuffer2) other).words, at, words, size, len);
        else
            for (int i = 0; i < len; i++)
                words[size + i] = other.getWord(at + i);
        size += len;
    }

    @Override
    public void invertWord(int off) {
        words[off] ^= 0xFFFFFFFF;
    }

    @Override
    public void push(int word) {
        ensureCapacity(1);
        words[size++] = word;
    }

    @Override
    public void ensureSize(int endIndex) {
        ensureCapacity(endIndex - size);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void andTop(int word) {
        andWord(size - 1, word);
    }

    @Override
    public void orTop(int word) {
        orWord(size - 1, word);
    }

    @Override
    public void trim() {
        words = Arrays.copyOf(words, size);
    }

    @Override
    public void swap(WordBuffer other) {
        if (other instanceof WordBuffer2) {
            int[] tmpWords = words;
            WordBuffer2 b2 = (WordBuffer2) other;
            words = b2.words;
            b2.words = tmpWords;
            int tmpSize = size;
            size = b2.size;
            b2.size = tmpSize;
        } else {
            int[] newWords = new int[other.size()];
            for (int i = 0; i < other.size(); i++)
                newWords[i] = other.getWord(i);
            int otherSize = other.size();
            other.clear();
            other.removeLast();
            other.appendWords(this, 0, size());
            words = newWords;
            size = otherSize;
        }
    }

    @Override
    public int getWord(int off) {
        return words[off];
    }

    @Override
    public void setWord(int off, int word) {
        words[off] = word;
    }

    @Override
    public void andWord(int off, int word) {
        words[off] &= word;
    }

    @Override
    public void setTop(int word) {
        setWord(size - 1, word);
    }

    @Override
    public int getTop() {
        return getWord(size - 1);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }
}
