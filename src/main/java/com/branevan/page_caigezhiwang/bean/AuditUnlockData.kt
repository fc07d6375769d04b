/*
 * Unlock entry with integer image and note values and a title.
 */
package com.branevan.page_caigezhiwang.bean

data class AuditUnlockData(
    var image: Int,
    var note: Int,
    var title :String,
)
