package unnamed;

/** What a listener is registered for, by its key. */
public class RegistrationTarget {
    public final String key;

    public RegistrationTarget(String key) {
        this.key = key;
    }
}
