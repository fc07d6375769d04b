package unnamed;

/**
 * Stands where the code reads its hidden strings. The strings stay as the code gives them (every
 * one that decode takes in this tree is empty; decrypt's are encoded and stay so): nothing is
 * decoded.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }

    /** The same: the text stays as the code gives it. */
    public static String decrypt(String text) {
        return text;
    }
}
