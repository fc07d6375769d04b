/*
 * Mutable, serializable word with a selection flag that can change in place.
 */
package com.branevan.page_caigezhiwang.bean

import java.io.Serializable

data class AuditSongWordBean(var word: String, var select: Boolean) : Serializable{
}
