package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A gate's state: whether it is open, its lock, and the work waiting for it. */
public class GateState implements Gate {
    public volatile boolean opened;
    public final Object lock = new Object();
    public final List<Runnable> pending = new ArrayList<>();
}
