package unnamed;

public interface ResultCallback<TResult>
{
  public void onSuccess(TResult result);
}
