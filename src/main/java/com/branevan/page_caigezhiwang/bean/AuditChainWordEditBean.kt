/*
 * Serializable pair of an edited word and its integer position.
 */
package com.branevan.page_caigezhiwang.bean

import java.io.Serializable

data class AuditChainWordEditBean(
    val word: String,
    val position: Int,
) : Serializable
