package unnamed;

/** Receives the ecpm of a preloaded ad. */
public interface AdEcpmCallback {
    void onEcpm(int ecpm);
}
