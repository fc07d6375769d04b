package unnamed

/**
 * What this launch allows attribution to do before the app is in the foreground.
 */
class LaunchState {
    companion object {
        /** Whether the early guess may be asked for before the app comes to the foreground. */
        var requestEarly = false

        /** Whether the installed-package check is skipped for the early guess. */
        var skipPackageCheck = false

        fun canRequestEarly(): Boolean = requestEarly

        fun isPackageCheckSkipped(): Boolean = skipPackageCheck
    }
}
