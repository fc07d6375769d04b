package unnamed;

/** Asks for what a query or a permission needs, and hears how it ended. */
public interface PermissionRequester {
    void request(String sql, int limit, String[] params);

    void requestPermissions(String name, String[] permissions);

    void onResult(String name, int code, String message);
}
