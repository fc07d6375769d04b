/*
 * Builds a ConfigBase with the fixed arguments 0 and 23.
 */
package unnamed;

public class DefaultConfig extends ConfigBase {
    public DefaultConfig() {
        super(0x0, 23);
    }
}
