/*
 * Serializable data class pairing a tab name with two integer icon values.
 */
package com.branevan.page_caigezhiwang.bean

import java.io.Serializable

data class IconInfo(val tabName:String,val defaultBeforeTabIcon:Int,val defaultAfterTabIcon:Int) : Serializable
