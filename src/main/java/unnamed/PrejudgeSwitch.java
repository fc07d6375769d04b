package unnamed;

/**
 * Whether attribution asks for the server's early guess first, and whether a paid answer resets
 * that mode.
 */
public final class PrejudgeSwitch {
    private static final PrejudgeSwitch INSTANCE = new PrejudgeSwitch();

    private boolean prejudgeMode;
    private boolean resetEnabled;

    public static PrejudgeSwitch getInstance() {
        return INSTANCE;
    }

    public boolean isPrejudgeMode() {
        return prejudgeMode;
    }

    public boolean isResetEnabled() {
        return resetEnabled;
    }

    public void setFlags(boolean prejudgeMode, boolean resetEnabled) {
        this.prejudgeMode = prejudgeMode;
        this.resetEnabled = resetEnabled;
    }
}
