package unnamed;

public interface SimpleCallback {
    public void onComplete();
}
