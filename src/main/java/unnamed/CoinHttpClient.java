package unnamed;

/** The listeners of the coin requests: the request callbacks under the names CoinService uses. */
public final class CoinHttpClient {
    private CoinHttpClient() {
    }

    public interface SuccessListener extends RequestCallbacks.ResponseListener {
    }

    public interface ErrorListener extends RequestCallbacks.ErrorListener {
    }
}
