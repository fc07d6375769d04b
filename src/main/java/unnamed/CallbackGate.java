package unnamed;

public class CallbackGate {
    private GateState gate = new GateState();

    public Gate getGate() {
        return this.gate;
    }

    public void open() {
        GateState gate = this.gate;
        if (!gate.opened) {
            synchronized (gate.lock) {
                if (gate.opened) {
                    return;
                }
                gate.opened = true;

                for (Runnable r : gate.pending) {
                    r.run();
                }
                return;
            }
        }
    }
}
