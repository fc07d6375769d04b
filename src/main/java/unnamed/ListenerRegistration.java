package unnamed;

/**
 * Registration of a listener on a target.
 * <p>
 * Registrations are identified by the listener reference and the registration
 * target.
 */
public final class ListenerRegistration {

    public final Object listener;

    public final RegistrationTarget target;

    public volatile boolean active;

    /**
     * Creates a new, active listener registration for the given listener on
     * the given target.
     *
     * @param listener The listener to register
     * @param target   The target on which the listener is registered
     */
    public ListenerRegistration(Object listener, RegistrationTarget target) {
        this.listener = listener;
        this.target = target;
        this.active = true;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ListenerRegistration
                && listener == ((ListenerRegistration) obj).listener
                && target.equals(((ListenerRegistration) obj).target);
    }

    @Override
    public int hashCode() {
        return listener.hashCode() + target.key.hashCode();
    }
}
