/*
 * Stores a few per-app settings and an Android id in files under the "xmscenesdk" directory on
 * external storage, shared between apps and told apart by the app id. The channel, the ecpm and
 * the test-environment flag go through getProperty and setProperty into one Properties file. The
 * device id goes into a separate line-based file with lines of the form appId#_#value. Getters
 * cache the first non-empty value they read in the object's fields. Every read or write first
 * needs GameBusinessSdk.canUseExternalStorage() and the matching storage permission; otherwise
 * reads give defaults and writes do nothing.
 */
package unnamed

import android.Manifest
import android.os.Environment
import android.text.TextUtils
import com.blankj.utilcode.util.PermissionUtils
import com.branevan.game.business.api.GameBusinessSdk
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Properties

object LocalConfigStore {

    private const val SEPARATOR = "#_#"
    private const val CHANNEL_KEY = "temp_channel"
    private const val ECPM_KEY = "temp_ecpm"
    private const val ENV_KEY = "testEnv"

    /**
     * These caches count as empty when they hold "", so a lookup that finds nothing is repeated on
     * the next call.
     */
    private var cachedDeviceId = ""
    private var cachedChannel = ""
    private var cachedTestEnv = ""
    private var cachedEcpm = ""

    private val baseDir = Environment.getExternalStorageDirectory().absolutePath + File.separator + "xmscenesdk"
    private val commonFile = baseDir + File.separator + "common_use.txt"
    private val androidIdFile = baseDir + File.separator + "android_id.txt"

    /**
     * The setters do not refresh these caches, so a channel that is already cached stays at the
     * value first read, even after setChannel.
     */
    val channel: String
        get() {
            if (cachedChannel.isEmpty()) {
                cachedChannel = getProperty(CHANNEL_KEY, "")
            }
            return cachedChannel
        }

    //这里读写的是android id
    val deviceId: String
        get() {
            // If storage or permission is missing, the cached value or "" is returned and no file
            // is touched.
            if (TextUtils.isEmpty(cachedDeviceId) && GameBusinessSdk.canUseExternalStorage()) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    val f = File(androidIdFile)
                    if (!f.exists()) {
                        f.parentFile.mkdirs()
                        try {
                            f.createNewFile()
                        } catch (e: IOException) {
                        }

                    }
                    try {
                        BufferedReader(FileReader(f)).use { br ->
                            var line = br.readLine()
                            while (line != null) {
                                // Every line starting with the app id is checked, so the last
                                // matching line wins. For example, "app1#_#abc" splits into
                                // ["app1", "abc"] and caches "abc"; a line without the separator
                                // is ignored.
                                if (line.startsWith(GameBusinessSdk.getAppId())) {
                                    val temp = line.split(SEPARATOR.toRegex()).toTypedArray()
                                    if (temp.size >= 2) {
                                        cachedDeviceId = temp[1]
                                    }
                                }
                                line = br.readLine()
                            }
                        }
                    } catch (e: Exception) {
                    }

                }
            }
            return cachedDeviceId
        }

    /**
     * 单独的常用的值文件
     */
    fun getProperty(name: String, defaultValue: String): String {
        // The key is the name plus the app id, so "temp_channel" becomes "temp_channel" followed
        // by the id, which keeps apps sharing the file apart.
        val applyKey = name + GameBusinessSdk.getAppId()
        if (GameBusinessSdk.canUseExternalStorage() && PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            val props = Properties()
            try {
                FileInputStream(commonFile).use { fis ->
                    props.load(fis)
                    // This return leaves getProperty itself. The use block still closes the stream
                    // first.
                    return props.getProperty(applyKey, defaultValue)
                }
            } catch (e: Exception) {
                // A missing or unreadable file lands here, and the caller gets defaultValue.
                e.printStackTrace()
            }
        }
        return defaultValue
    }

    fun setProperty(name: String, value: String) {
        val applyKey = name + GameBusinessSdk.getAppId()
        if (GameBusinessSdk.canUseExternalStorage() && PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            var fos: OutputStream? = null
            val dirpath = baseDir
            val fl = File(dirpath)
            if (!fl.exists()) {
                fl.mkdir()
            }
            val file = File(commonFile)
            if (!file.exists()) {
                try {
                    file.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
            val abs = file.absolutePath
            var fis: InputStream? = null
            val props = Properties()
            try {
                // The whole file is loaded before FileOutputStream truncates it. Otherwise every
                // other app's keys would be lost when store rewrites the file.
                fis = FileInputStream(abs)
                props.load(fis)
                fos = FileOutputStream(abs)
                props.setProperty(applyKey, value)
                // store writes back all loaded keys plus this one, with the given comment line and
                // a timestamp header.
                props.store(fos, "Update '$applyKey' value")
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    fis?.close()
                    fos?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun setChannel(channelId: String) {
        setProperty(CHANNEL_KEY, channelId)
    }

    fun isTestEnv(): Boolean {
        if (cachedTestEnv.isEmpty()) {
            // When nothing is stored, the default "true" makes this report a test environment.
            // toBoolean is true only for "true", in any letter case.
            cachedTestEnv = getProperty(ENV_KEY, "true")
        }
        return cachedTestEnv.toBoolean()
    }

    fun getEcpm(): Int {
        if (cachedEcpm.isBlank()) {
            cachedEcpm = getProperty(ECPM_KEY, "0")
        }
        // The stored text must be a plain integer; anything else makes parseInt throw
        // NumberFormatException.
        return Integer.parseInt(cachedEcpm)
    }
    fun setEcpm(ecpm: Int) {
        setProperty(ECPM_KEY, ecpm.toString())
    }

    fun setTestEnv(testEnv: Boolean) {
        setProperty(ENV_KEY, testEnv.toString())
    }

    fun saveDeviceId(deviceId: String) {
        if (!GameBusinessSdk.canUseExternalStorage()) return

        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && !TextUtils.isEmpty(deviceId)) {
            val f = File(androidIdFile)
            if (!f.exists()) {
                f.parentFile.mkdirs()
                try {
                    f.createNewFile()
                } catch (e: IOException) {
                }

            }

            // Collects every line of other apps so that only this app's line is replaced. An
            // unreadable file leaves this empty, and the rewrite then keeps only the new line.
            var oldValue = ""
            try {
                val br = BufferedReader(FileReader(f))
                var line = br.readLine()
                while (line != null) {
                    if (!line.startsWith(GameBusinessSdk.getAppId())) {
                        oldValue += line + "\n"
                    }
                    line = br.readLine()
                }
                br.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                val out = BufferedWriter(FileWriter(f, false))
                out.write(oldValue)
                // The new entry is appended last with no trailing newline, and cachedDeviceId is
                // not updated here.
                out.write(GameBusinessSdk.getAppId() + SEPARATOR + deviceId)
                out.flush()
                out.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
