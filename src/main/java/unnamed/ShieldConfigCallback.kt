package unnamed

import com.branevan.page_caigezhiwang.bean.BaseData

/**
 * Receives the shield config, or null when it could not be had.
 */
interface ShieldConfigCallback {
    fun callback(data: BaseData?)
}
