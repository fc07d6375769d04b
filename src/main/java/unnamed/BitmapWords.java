package unnamed;

/** The words of a compressed bitmap, by index. */
public interface BitmapWords {
    long getWord(int index);
}
