/*
 * Callback that receives either a typed result or a failure string.
 */
package unnamed;

public interface ResponseCallback2<T> {

    void onSuccess(T result);

    void onFail(String event);

}
