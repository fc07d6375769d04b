/*
 * Holds the fixed error texts in one shared instance, read through get(); the fields are final, so
 * the texts never change.
 */
package unnamed;

/**
 * The error texts that TemporaryBuffer throws with.
 */
public final class ErrorMessages {
    private static final ErrorMessages INSTANCE = new ErrorMessages();

    public final String outOfMemory = "Out of memory while buffering";
    public final String outputNotSupported = "Output is not supported by this buffer";

    public static ErrorMessages get() {
        return INSTANCE;
    }
}
