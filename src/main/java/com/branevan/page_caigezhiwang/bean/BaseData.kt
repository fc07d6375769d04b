/*
 * Open base with a code and message, both defaulted so subclasses may omit them.
 */
package com.branevan.page_caigezhiwang.bean

open class BaseData(
    var code: Int =0,
    var message: String =""
)
