package unnamed;

/** An event of the ad core that AdHandlers take. */
public class AdEvent {
}
