package unnamed;

public class ThrowableHolder {
    public final Throwable throwable;
    public final boolean handled;

    private Object value;

    public ThrowableHolder(Throwable t) {
        throwable = t;
        handled = false;
    }

    public ThrowableHolder(Throwable t, boolean c) {
        throwable = t;
        handled = c;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public boolean isHandled() {
        return handled;
    }

    public void set(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
