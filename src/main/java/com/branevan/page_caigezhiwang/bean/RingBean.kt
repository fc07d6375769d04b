/*
 * Serializable ring record; title is its only mutable field, and changing it changes equals and
 * hashCode.
 */
package com.branevan.page_caigezhiwang.bean

import java.io.Serializable

data class RingBean(val itemType:Int, val id:String, var title:String, val audiourl:String, val singer:String, val duration:Int, val listencount:String, val aword:String, val imgurl:String) : Serializable
