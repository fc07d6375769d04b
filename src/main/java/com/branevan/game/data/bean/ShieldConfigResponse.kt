package com.branevan.game.data.bean

import com.branevan.page_caigezhiwang.bean.BaseData

/**
 * The server's shield config: whether ads are shielded and whether the game is hidden for the
 * store's review.
 */
class ShieldConfigResponse : BaseData() {
    var data: ShieldConfig? = null

    class ShieldConfig {
        var advertShield: Boolean? = null
        var storeCheckHide: Boolean? = null
    }
}
