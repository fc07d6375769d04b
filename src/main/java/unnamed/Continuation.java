package unnamed;

public interface Continuation<TResult, TContinuationResult> {
    CompletedTask<TContinuationResult> then(TResult result) throws Exception;
}
