/*
 * Holds a named result with a code and message, and replays those three values to a
 * PermissionRequester's onResult.
 */
package unnamed;

public class ResultEvent {
    public String name;
    public int code;
    public String message;

    public ResultEvent(String name, int code, String message) {
        this.name = name;
        this.code = code;
        this.message = message;
    }
    
    public void report(PermissionRequester listener) {
        listener.onResult(name, code, message);
    }
}
