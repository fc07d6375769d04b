package unnamed

/**
 * The start times that AppPrefs keeps a copy of.
 */
object TimeRecorder {
    private var primaryTime = 0L
    private var secondaryTime = 0L

    fun setPrimaryTime(time: Long) {
        primaryTime = time
    }

    fun setSecondaryTime(time: Long) {
        secondaryTime = time
    }
}
