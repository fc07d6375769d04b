package unnamed;

public class PrejudgeNatureRunnable implements Runnable {

    public final PrejudgeNatureCallback callback;
    public final boolean nature;

    public PrejudgeNatureRunnable(PrejudgeNatureCallback callback, boolean nature) {
        this.callback = callback;
        this.nature = nature;
    }

    @Override
    public void run() {
        long currentTimeMillis = System.currentTimeMillis();

        callback.listener.manager.applyPrejudgeResult(callback.bean, nature);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
    }
}
