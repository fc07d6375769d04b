package unnamed;

/**
 * Stands where the code reads its hidden strings. The strings stay as the code gives them (every
 * one in this tree is empty): nothing is decoded.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }
}
