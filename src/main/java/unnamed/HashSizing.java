package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public final class HashSizing {
    private static final long preMixMultiplier = 461845907L;
    private static final long mixMultiplier = -862048943L;
    private static final int MAX_TABLE_SIZE = 1073741824;

    private HashSizing() {
    }

    public static int chooseTableSize(int expectedSize, double loadFactor) {
        int size = Math.max(expectedSize, 2);
        int tableSize = Integer.highestOneBit(size);
        if (size > (int)(loadFactor * tableSize)) {
            int doubled = tableSize << 1;
            return doubled <= 0 ? 1073741824 : doubled;
        }
        return tableSize;
    }

    public static int hash(Object value) {
        int hashCode = value == null ? 0 : value.hashCode();
        return smear(hashCode);
    }

    public static int smear(int hashCode) {
        return (int)(Integer.rotateLeft((int)(hashCode * -862048943L), 15) * 461845907L);
    }

    public static boolean needsResize(int size, int tableSize, double loadFactor) {
        return (double)size > loadFactor * (double)tableSize && tableSize < 1073741824;
    }
}
