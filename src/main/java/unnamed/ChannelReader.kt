package unnamed

import android.content.Context
import android.content.pm.PackageManager

/**
 * Reads the channel that the app was built for: the CHANNEL meta-data of its manifest.
 */
object ChannelReader {
    fun readChannel(context: Context): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get("CHANNEL")?.toString() ?: ""
    }
}
