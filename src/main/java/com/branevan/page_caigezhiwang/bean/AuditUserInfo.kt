/*
 * Mutable holder of integer counters, all required by the constructor. The qu- and chain- fields
 * are parallel sets of level, current index, total count, right count and node.
 */
package com.branevan.page_caigezhiwang.bean

data class AuditUserInfo(
    var note: Int,
    var quLevel: Int,
    var quCurrentIndex: Int,
    var quTotalCount: Int,
    var quTotalRightCount: Int,
    var quNode: Int,
    var usedIndex :Int,
    var maxUnlockNote :Int,
    var maxUnlockIndex :Int,
    var maxIndex :Int,
    var maxRightCount :Int,
    var maxNote :Int,
    var mineQuTotalLevel :Int,
    var chainLevel :Int,
    var chainCurrentIndex :Int,
    var chainTotalCount :Int,
    var chainTotalRightCount :Int,
    var chainNode :Int,
)
