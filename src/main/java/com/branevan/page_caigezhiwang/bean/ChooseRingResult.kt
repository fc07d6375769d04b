/*
 * Immutable, Serializable record of a chosen ring's position, name and URL.
 */
package com.branevan.page_caigezhiwang.bean

import java.io.Serializable

data class ChooseRingResult(val position: Int,val ringName:String,val ringUrl:String) : Serializable{
}
