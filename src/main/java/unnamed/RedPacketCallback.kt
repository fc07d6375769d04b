/*
 * Declares six hooks for red packet events; only onFailure and onEnd receive data, and both allow
 * null values.
 */
package unnamed

import com.bytedance.ug.sdk.luckycat.api.redpacket.EndStatus
import com.bytedance.ug.sdk.luckycat.api.redpacket.Reason

interface RedPacketCallback {
    fun onFailure(reason: Reason?)

    fun onSuccess()

    /**
     * params is nullable, so implementations must handle a call with no map at all.
     */
    fun onEnd(endStatus: EndStatus, params: Map<String, String>?)

    fun onReward()

    fun onDismiss()

    fun onShow()
}
