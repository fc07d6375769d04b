package unnamed;

/** A config's flags and version. */
public class ConfigBase {
    public final int flags;
    public final int version;

    public ConfigBase(int flags, int version) {
        this.flags = flags;
        this.version = version;
    }
}
