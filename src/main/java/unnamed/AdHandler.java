package unnamed;

/** Takes the ad core's events; NO_OP takes them and does nothing. */
public interface AdHandler {
    AdHandler NO_OP = event -> {
    };

    void handle(AdEvent event);
}
