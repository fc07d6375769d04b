/*
 * Callback contract reporting a platform name and its user id, which may be null.
 */
package unnamed

/**
 * 平台登录的回调监听者
 */
interface PlatformLoginListener {

    fun onLogin(platform: String, platformUid: String?)

}
