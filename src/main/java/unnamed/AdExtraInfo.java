package unnamed;

/** The extra reward that an ad reports; its listeners take it as it comes and read nothing of it. */
public class AdExtraInfo {
}
