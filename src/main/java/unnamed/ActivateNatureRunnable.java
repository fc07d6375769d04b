package unnamed;

public class ActivateNatureRunnable implements Runnable {


    public final ActivateNatureCallback callback;
    public final boolean nature;

    public ActivateNatureRunnable(ActivateNatureCallback callback, boolean nature) {
        this.callback = callback;
        this.nature = nature;
    }

    @Override
    public void run() {
        long currentTimeMillis = System.currentTimeMillis();

        callback.listener.manager.handleActivateFromPrejudge(callback.bean, nature);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
    }
}
