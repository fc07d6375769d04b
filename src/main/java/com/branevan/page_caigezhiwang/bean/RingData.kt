/*
 * Serializable page of ring results whose list may be null; currPage is mutable.
 */
package com.branevan.page_caigezhiwang.bean

import java.io.Serializable

data class RingData(var currPage:Int, val pageSize:Int, val hasNext:Boolean, val total:Int,val list:MutableList<RingBean>?) : Serializable
