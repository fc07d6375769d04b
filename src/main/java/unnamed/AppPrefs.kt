package unnamed

import com.branevan.game.business.api.GameBusinessSdk

object AppPrefs {

    val isEnabled: Boolean = true

    var isFirstLaunch: Boolean = true
    var isSdkReady: Boolean = true
    var isInitialized: Boolean = false
    var lastTimestamp: Long = 0L
    var startTimestamp: Long = 0L

    // Order of precedence: override channel, stored channel, channel set here, channel read from the app.
    var originChannel: String = ""
        get() {
            // A non-blank override always wins and is never written to storage, so it lasts only
            // while the override reports it.
            if (!LocalConfigStore.channel.isBlank()) return LocalConfigStore.channel

            // The stored value is read once and kept in memory, so later edits to the store made
            // elsewhere are not seen here.
            if (originChannelCache.isBlank()) {
                originChannelCache = KvStore.of(GameBusinessSdk.appContext())
                    .getString("KEY_ORIGIN_CHANNEL", "") ?: ""
            }

            if (!originChannelCache.isBlank()) {
                return originChannelCache
            } else {
                // The backing field is used only when nothing is stored, and the value read from
                // the app is not cached, so it is read again on each get.
                return if (field.isBlank()) {
                    ChannelReader.readChannel(GameBusinessSdk.appContext())
                } else {
                    field
                }
            }
        }
        set(value) {
            field = value
            // The cache is updated along with the store so the next get returns the new value
            // without reading the store again.
            originChannelCache = value
            KvStore.of(GameBusinessSdk.appContext())
                .putString("KEY_ORIGIN_CHANNEL", value)
        }

    private var originChannelCache: String = ""

    var region: String = ""

    var userTag: String = ""

    /**
     * The getter always reads the store and ignores the backing field, so the stored value is the
     * only source.
     */
    var privacyAgreed: Boolean = false
        get() = KvStore.of(GameBusinessSdk.appContext())
            .getBoolean("KEY_OF_PRIVACY_AGREE", false)
        set(value) {
            field = value
            KvStore.of(GameBusinessSdk.appContext())
                .putBoolean("KEY_OF_PRIVACY_AGREE", value)
        }

    /**
     * The default is true when nothing is stored, so a fresh install counts as such a user.
     */
    var isNatureUser: Boolean = true
        get() = KvStore.of(GameBusinessSdk.appContext())
            .getBoolean("KEY_NATURE_USER", true)
        set(value) {
            field = value
            KvStore.of(GameBusinessSdk.appContext())
                .putBoolean("KEY_NATURE_USER", value)
        }

    /**
     * A blank field falls back to the stored value on each get, and setting a blank value hides
     * nothing.
     */
    var h5Version: String = ""
        get() = if (field.isBlank()) {
            KvStore.of(GameBusinessSdk.appContext())
                .getString("h5_version", "") ?: ""
        } else {
            field
        }
        set(value) {
            field = value
            KvStore.of(GameBusinessSdk.appContext())
                .putString("h5_version", value)
        }

    /**
     * Whether ads are shielded, as the server's shield config last said.
     */
    var advertShield: Boolean
        get() = KvStore.of(GameBusinessSdk.appContext()).getBoolean("KEY_ADVERT_SHIELD", false)
        set(value) = KvStore.of(GameBusinessSdk.appContext()).putBoolean("KEY_ADVERT_SHIELD", value)

    /**
     * Whether the game is hidden for the store's review, as the server's shield config last said.
     * A fresh install counts as hidden until the server says otherwise.
     */
    var storeCheckHide: Boolean
        get() = KvStore.of(GameBusinessSdk.appContext()).getBoolean("KEY_STORE_CHECK_HIDE", true)
        set(value) = KvStore.of(GameBusinessSdk.appContext()).putBoolean("KEY_STORE_CHECK_HIDE", value)

    /** The audit pages stand in for the game while it is hidden for the store's review. */
    fun isAuditShieldEnabled(): Boolean = storeCheckHide

    /**
     * The recorder times are cleared along with the local ones so neither copy keeps an old start
     * time.
     */
    fun resetTimestamps() {
        lastTimestamp = 0L
        startTimestamp = 0L
        TimeRecorder.setPrimaryTime(0L)
        TimeRecorder.setSecondaryTime(0L)
    }
}
