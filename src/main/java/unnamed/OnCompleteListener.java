package unnamed;

public interface OnCompleteListener<TResult> {
    void onComplete(CompletedTask<TResult> completedTask);
}
