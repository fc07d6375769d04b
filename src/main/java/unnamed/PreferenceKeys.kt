/*
 * Gathers string key constants in one object; the values mix lowercase, uppercase and camel-case
 * spellings.
 */
package unnamed

/**
 * Each value is a compile-time constant inlined at every use, so editing one changes the key that
 * all readers and writers use.
 */
object PreferenceKeys {
   const val H5_VERSION = "h5_version"
   const val KEY_OF_PRIVACY_AGREE = "KEY_OF_PRIVACY_AGREE"
   const val TABLE_BRIDGE = "table_bridge"
   const val KEY_ORIGIN_CHANNEL = "KEY_ORIGIN_CHANNEL"
   const val LAST_ONLINE_DATE_TIME = "lastOnlineDateTime"
   const val KEY_IMEI = "key_imei"
   const val SPLASH_PERMISSION = "splash_permission"
   const val KEY_NATURE_USER = "KEY_NATURE_USER"
   const val NEED_SUP_APPSTART_EVENT = "need_sup_appstart_event"
   const val FIRST_OPEN_APP_TIME = "firstOpenAppTime"
   const val ONLINE_TIME = "onlineTime"
   const val KEY_IS_ALIPAY_BIND = "is_alipay_bind"
   const val KEY_DEVICE_ID = "key_device_id"
}
